/*
 * Shows one photo album full-screen in a ViewPager and wires the bottom buttons to listener
 * classes. onCreate picks the album from the static PhotoFolderFragment.photoFolders by the
 * imageposition extra and starts at the picposition entry. The listeners receive this activity and
 * read viewPager.getCurrentItem() and imagePaths to find the current photo. It also holds helpers
 * that listeners call back into, such as shareImage (used by ShareClickListener2) and formatSize
 * (used by InfoClickListener2), plus the delete helpers.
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
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import gallery.photo.video.fast.gallary.R;

import igallery.igallery.adapter.PhotoSliderAdapter;
import igallery.igallery.folders.PhotoFolderFragment;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;

public class PhotoSliderActivity extends AppCompatActivity {
    /**
     * Package-private so the listener classes in this package can read them; imagePaths holds file
     * paths indexed like the pager's pages.
     */
    int albumPosition;
    ArrayList<String> imagePaths;
    int imagePosition;
    StorageHelper sliderHelper;
    PhotoSliderAdapter sliderAdapter;
    ViewPager viewPager;
    private int requestCode = 111;

    // Deletes the file through its MediaStore entry, trying a second time if it still exists
    public static boolean deleteFromMediaStore(Context context, File file) {
        // MediaStore keeps a file's path in the _data column, so the selection matches rows by
        // absolute path.
        String[] args = new String[]{file.getAbsolutePath()};
        ContentResolver contentResolver = context.getContentResolver();
        Uri uri = MediaStore.Files.getContentUri("external");
        contentResolver.delete(uri, "_data=?", args);
        // The second delete runs only when the file is still on disk after the first.
        if (file.exists()) {
            contentResolver.delete(uri, "_data=?", args);
        }
        // The result comes from the file system, not from the deleted row count, so a file that
        // was already gone before the call also gives true.
        return !file.exists();
    }

    /**
     * The index is fixed when the dialog is built, so DeleteConfirmListener gets that item even if
     * the pager moves while the dialog is open.
     */
    final AlertDialog createDeleteDialog(final int index) {
        return new AlertDialog.Builder(this).setTitle("Delete").setMessage("Do you want to Delete").setIcon(R.mipmap.ic_delete).setPositiveButton("Delete", new DeleteConfirmListener(this, index)).setNegativeButton("cancel", new DismissClickListener(this)).create();
    }

    @SuppressLint({"WrongConstant"})
    public void shareImage(String path) {
        Intent intent = new Intent();
        intent.setAction("android.intent.action.SEND");
        intent.putExtra("android.intent.extra.SUBJECT", "Title");
        // Sends the photo as a file: URI stream; the MIME type below is image/png whatever the
        // file's format.
        intent.putExtra("android.intent.extra.STREAM", Uri.fromFile(new File(path)));
        intent.setType("image/png");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(Intent.createChooser(intent, "send"));
    }

    // Takes a size in KB and shows it in MB once it exceeds 1 MB
    public String formatSize(int size) {
        String suffix = null;
        double kb = size / 1024.0d;
        DecimalFormat dec = new DecimalFormat("0.00");
        if (kb > 1.0d) {
            suffix = " MB";
            return dec.format(kb).concat(suffix);
        } else {
            suffix = " KB";
            return dec.format(size).concat(suffix);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photoslider);
        final LinearLayout layoutbutton = (LinearLayout) findViewById(R.id.layoutbutton);
        RelativeLayout Layout_Gallaryscroll = (RelativeLayout) findViewById(R.id.layout_Gallaryscroll);
        LinearLayout mainLayout = (LinearLayout) findViewById(R.id.clayout);
        ImageView btnLike = (ImageView) findViewById(R.id.btnLike);
        ImageView btnDelete = (ImageView) findViewById(R.id.btnDelete);
        ImageView btnShare = (ImageView) findViewById(R.id.btnShare);
        ImageView btnSet = (ImageView) findViewById(R.id.btnSet);
        ImageView btnInfo = (ImageView) findViewById(R.id.btnInfo);
        TextView cfilename = (TextView) findViewById(R.id.currentfilename);
        TextView cCount = (TextView) findViewById(R.id.currentcount);
        TextView tCount = (TextView) findViewById(R.id.totalcount);
        ((ImageView) findViewById(R.id.btnback)).setOnClickListener(new NoOpClickListener(this));
        this.sliderHelper = new StorageHelper(this);
        this.viewPager = (ViewPager) findViewById(R.id.gallaryviewPager);
        this.imagePaths = new ArrayList<>();
        Intent intent = getIntent();
        // imageposition selects the album and picposition the photo inside it; both default to 0.
        this.albumPosition = intent.getIntExtra("imageposition", 0);
        // Uses whatever list getPaths returns for that album; the album index must be valid in the
        // static photoFolders list.
        this.imagePaths = PhotoFolderFragment.photoFolders.get(this.albumPosition).getPaths();
        this.imagePosition = intent.getIntExtra("picposition", 0);
        this.sliderAdapter = new PhotoSliderAdapter(this, this.imagePaths);
        // The adapter is set before setCurrentItem, since the pager can only move to a page its
        // adapter provides.
        this.viewPager.setAdapter(this.sliderAdapter);
        this.viewPager.setCurrentItem(this.imagePosition);
        // SliderPageListener receives the cfilename, cCount and tCount views along with this
        // activity.
        this.viewPager.setOnPageChangeListener(new SliderPageListener(this, cfilename, cCount, tCount));
        // Taps on the main layout go to ToggleBarClickListener together with the button bar
        // layoutbutton.
        mainLayout.setOnClickListener(new ToggleBarClickListener(this, layoutbutton));
        btnLike.setOnClickListener(new FavouriteAddListener(this));
        btnDelete.setOnClickListener(new DeleteButtonListener(this));
        // The share, set and info listeners read the current page at click time, so they act on
        // whichever photo is visible then.
        btnShare.setOnClickListener(new ShareClickListener2(this));
        btnSet.setOnClickListener(new SetWallpaperClickListener2(this));
        btnInfo.setOnClickListener(new InfoClickListener2(this));
    }
}
