package igallery.igallery.selection;

import java.util.ArrayList;

/** Class that holds a list of selected images */
public class ImageSelection {
    String name; //the title of the image selection
    ArrayList<Boolean> flags = new ArrayList<>(); //indicates if the image is selected
    ArrayList<String> paths; //the paths to the images
    ArrayList<Float> scales;

    /**
     * Returns the stored list itself, so caller edits show up here.
     */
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
     * Keeps the caller's list, not a copy; paths stays null until set.
     */
    public void setPaths(ArrayList<String> paths) {
        this.paths = paths;
    }
    public void setScales(ArrayList<Float> scales) {
        this.scales = scales;
    }
}
