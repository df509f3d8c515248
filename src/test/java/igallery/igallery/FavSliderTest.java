/*
 * Robolectric tests for FavSlider, the pager over favourite paths. Setup writes a directory named
 * like an image, a video and two images, stores all four as favourites, and opens at pos 1, the
 * video. Besides the checks shared through Sliders, unfavouriting must drop the stored row and
 * show the next favourite, and setting a wallpaper must refuse videos.
 */
package igallery.igallery;

import static igallery.igallery.TestGallery.launch;
import static igallery.igallery.TestGallery.mediaStore;
import static igallery.igallery.TestGallery.write;
import static org.junit.Assert.assertEquals;

import android.content.Intent;

import gallery.photo.video.fast.gallary.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FavSliderTest {
    private ArrayList<String> paths;
    private FavSlider slider;
    private StorageHelper storage;

    /** Opens the slider as a tap on the second favourite does. */
    @Before
    public void openSlider() throws Exception {
        // write returns the file inside, so its parent is the directory album.jpg, placed at index
        // 0.
        File folder = write("Pictures/Holiday/album.jpg/x.jpg", 500).getParentFile();
        paths = new ArrayList<>(Arrays.asList(folder.getPath(),
                write("Movies/Clips/clip.mp4", 2000, 1536 * 1024).getPath(),
                write("Pictures/Holiday/beach.jpg", 1000).getPath(),
                write("Pictures/Holiday/dawn.jpg", 1500).getPath()));
        // Here mediaStore runs after the writes, and the favourites are stored before launch so
        // the slider starts with all four.
        mediaStore();
        storage = new StorageHelper(TestGallery.app());
        for (String path : paths) {
            storage.addFavourite(path);
        }
        // The position extra is named pos here, where CamSlider reads picposition.
        slider = launch(FavSlider.class, new Intent().putStringArrayListExtra("list", paths).putExtra("pos", 1));
    }

    @Test
    public void opensAtTheFavouriteAndPagingShowsNamePositionAndCount() {
        assertEquals(1, Sliders.pager(slider).getCurrentItem());
        Sliders.checkPaging(slider, paths);
    }

    @Test
    public void unfavouriteRemovesTheRowAndShowsTheNextFavourite() throws Exception {
        // The list expected after unfavouriting: the paths without index 1, the video.
        List<String> left = new ArrayList<>(paths);
        String video = left.remove(1);
        Sliders.click(slider, R.id.btnLike);
        assertEquals("Removed from Favourite", ShadowToast.getTextOfLatestToast());
        // findFavourite returns a cursor, and zero rows means the video's row is gone while the
        // other three remain.
        assertEquals(0, storage.findFavourite(video).getCount());
        assertEquals(3, storage.getFavourites().getCount());
        // Position 1 of the shortened list is now beach.jpg, the favourite that followed the
        // video.
        Sliders.checkShown(slider, left, 1);
    }

    @Test
    public void deleteRemovesTheFileThroughTheMediaStore() throws Exception {
        Sliders.checkDelete(slider, paths);
    }

    @Test
    public void shareSendsTheFile() {
        Sliders.checkShare(slider, paths.get(1));
    }

    @Test
    public void setAsWallpaperTakesPicturesButNotVideos() {
        // The slider is still on index 1, the video, so the wallpaper button only shows a toast.
        Sliders.click(slider, R.id.btnSet);
        assertEquals("Not Available For Video Files", ShadowToast.getTextOfLatestToast());
        // Index 2 is beach.jpg, a picture, which the shared wallpaper check accepts.
        Sliders.pager(slider).setCurrentItem(2, false);
        Sliders.checkWallpaper(slider, paths.get(2));
    }

    @Test
    public void infoShowsNamePathSizeAndDate() {
        Sliders.checkInfo(slider, new File(paths.get(1)), "1.50 MB");
    }

    @Test
    public void theVideoPagesPlayIconPlaysIt() throws Exception {
        Sliders.checkPlay(slider, paths.get(1));
    }
}
