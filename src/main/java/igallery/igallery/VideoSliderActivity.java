/*
 * Shows one video album in a ViewPager, using the photo slider's layout, and wires the bottom
 * buttons to video-specific listener classes. onCreate picks the album from the static
 * VideoFolderFragment.videoFolders by the imageposition extra and starts at the picposition entry.
 * It also carries a static MediaStore delete helper, a confirmation dialog builder and a share
 * method, written the same way as in PhotoSliderActivity.
 */
package igallery.igallery;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import gallery.photo.video.fast.gallary.R;

import igallery.igallery.adapter.VideoSliderAdapter;
import igallery.igallery.folders.VideoFolderFragment;

import java.io.File;
import java.util.ArrayList;

public class VideoSliderActivity extends FileSizeActivity {
    int albumPosition;
    StorageHelper sliderHelper;
    VideoSliderAdapter sliderAdapter;
    /**
     * Paths of the album's videos, indexed like the pager's pages.
     */
    ArrayList<String> videoPaths;
    ViewPager viewPager;
    int videoPosition;
    private int requestCode = 111;

    // Deletes the file through its MediaStore entry, trying a second time if it still exists
    public static boolean deleteFromMediaStore(Context context, File file) {
        // Matches the MediaStore row by its _data path; the second delete runs only if the file
        // survived the first.
        String[] args = new String[]{file.getAbsolutePath()};
        ContentResolver contentResolver = context.getContentResolver();
        Uri uri = MediaStore.Files.getContentUri("external");
        contentResolver.delete(uri, "_data=?", args);
        if (file.exists()) {
            contentResolver.delete(uri, "_data=?", args);
        }
        // True whenever the file is gone afterwards, including when it never existed.
        return !file.exists();
    }

    /**
     * The index is captured when the dialog is built, so VideoDeleteListener gets that item;
     * cancel goes to DismissListener.
     */
    final AlertDialog createDeleteDialog(final int index) {
        return new AlertDialog.Builder(this).setTitle("Delete").setMessage("Do you want to Delete").setIcon(R.mipmap.ic_delete).setPositiveButton("Delete", new VideoDeleteListener(this, index)).setNegativeButton("cancel", new DismissListener(this)).create();
    }

    @SuppressLint({"WrongConstant"})
    public void shareImage(String path) {
        Intent intent = new Intent();
        intent.setAction("android.intent.action.SEND");
        intent.putExtra("android.intent.extra.SUBJECT", "Title");
        // Sends the file as a file: URI stream, typed image/png, with read permission granted to
        // the receiver.
        intent.putExtra("android.intent.extra.STREAM", Uri.fromFile(new File(path)));
        intent.setType("image/png");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(Intent.createChooser(intent, "send"));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reuses the photo slider layout, so the same view ids, such as btnSet and btnInfo, are
        // looked up here.
        setContentView(R.layout.activity_photoslider);
        LinearLayout layoutbutton = (LinearLayout) findViewById(R.id.layoutbutton);
        ImageView btnLike = (ImageView) findViewById(R.id.btnLike);
        ImageView btnDelete = (ImageView) findViewById(R.id.btnDelete);
        ImageView btnShare = (ImageView) findViewById(R.id.btnShare);
        ImageView btnSet = (ImageView) findViewById(R.id.btnSet);
        ImageView btnInfo = (ImageView) findViewById(R.id.btnInfo);
        TextView cfilename = (TextView) findViewById(R.id.currentfilename);
        TextView cCount = (TextView) findViewById(R.id.currentcount);
        TextView tCount = (TextView) findViewById(R.id.totalcount);
        ((ImageView) findViewById(R.id.btnback)).setOnClickListener(new OpenVideosListener(this));
        this.sliderHelper = new StorageHelper(this);
        this.viewPager = (ViewPager) findViewById(R.id.gallaryviewPager);
        this.videoPaths = new ArrayList<>();
        Intent intent = getIntent();
        // imageposition picks the album in videoFolders and picposition the starting video, both 0
        // by default.
        this.albumPosition = intent.getIntExtra("imageposition", 0);
        this.videoPaths = VideoFolderFragment.videoFolders.get(this.albumPosition).getPaths();
        this.videoPosition = intent.getIntExtra("picposition", 0);
        this.sliderAdapter = new VideoSliderAdapter(this, this.videoPaths);
        // The adapter is set first so setCurrentItem has pages to move to.
        this.viewPager.setAdapter(this.sliderAdapter);
        this.viewPager.setCurrentItem(this.videoPosition);
        new File(this.videoPaths.get(this.videoPosition));
        // Taps on the pager itself, not on a wrapping layout, go to ToggleVisibilityListener
        // together with layoutbutton.
        this.viewPager.setOnClickListener(new ToggleVisibilityListener(this, layoutbutton));
        this.viewPager.setOnPageChangeListener(new VideoPageListener(this, cfilename, cCount, tCount));
        btnLike.setOnClickListener(new FavouriteClickListener(this));
        btnDelete.setOnClickListener(new ShowDialogListener(this));
        btnShare.setOnClickListener(new VideoShareListener(this));
        // The set button gets NotAvailableListener instead of a wallpaper action.
        btnSet.setOnClickListener(new NotAvailableListener(this));
        // Info uses VideoInfoListener, separate from the photo slider's InfoClickListener2.
        btnInfo.setOnClickListener(new VideoInfoListener(this));
    }
}
