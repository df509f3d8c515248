package igallery.igallery.selection;

import java.util.ArrayList;

/**
 * flags starts as an empty list, while paths and scales stay null until their setters run.
 */
public class ImageSelectionHolder {
    String name; //the title of the image selection
    ArrayList<Boolean> flags = new ArrayList<>(); //indicates if the image is selected
    ArrayList<String> paths; //the paths to the images
    ArrayList<Float> scales;

    public ArrayList<String> getPaths() {
        return paths;
    }
    public void setName(String name) {
        this.name = name;
    }
    public void setFlags(ArrayList<Boolean> flags) {
        this.flags = flags;
    }
    public String getName() {
        return name;
    }
    /**
     * Stores the caller's list itself, not a copy.
     */
    public void setPaths(ArrayList<String> paths) {
        this.paths = paths;
    }
    public void setScales(ArrayList<Float> scales) {
        this.scales = scales;
    }

}
