/*
 * Pager over favourite image paths handed in by the intent, opening at the pos extra. The action
 * buttons and back arrow each get a listener built with this activity. The page listener gets the
 * name and count views. createDeleteDialog ties a confirm dialog to DeleteFileListener for one
 * position, and deleteFromMediaStore removes the MediaStore entry and reports whether the file is
 * gone.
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

import igallery.igallery.adapter.FavSliderAdapter;

import java.io.File;
import java.util.ArrayList;

public class FavSlider extends FileSizeActivity {
    FavSliderAdapter adapter;
    StorageHelper sliderHelper;
    ArrayList<String> paths;
    int imagePosition;
    ViewPager viewPager;

    /**
     * Deletes MediaStore Files rows matched on the _data path, with one more attempt if the file
     * still exists. It returns true only when File.exists() is false at the end and ignores the
     * counts delete reports.
     */
    public static boolean deleteFromMediaStore(Context context, File file) {
        String[] selArgs = {file.getAbsolutePath()};
        ContentResolver contentResolver = context.getContentResolver();
        Uri filesUri = MediaStore.Files.getContentUri("external");
        contentResolver.delete(filesUri, "_data=?", selArgs);
        if (file.exists()) {
            contentResolver.delete(filesUri, "_data=?", selArgs);
        }
        return !file.exists();
    }

    /**
     * The position is captured when the dialog is built, so later paging does not change which
     * entry DeleteFileListener receives.
     */
    final AlertDialog createDeleteDialog(int position) {
        return new AlertDialog.Builder(this).setTitle("Delete").setMessage("Do you want to Delete").setIcon(R.mipmap.ic_delete).setPositiveButton("Delete", new DeleteFileListener(this, position)).setNegativeButton("cancel", new DismissDialogListener(this)).create();
    }

    /**
     * Shares one file through a chooser as a file Uri with type image/png and a read-permission
     * grant for the receiver.
     */
    @SuppressLint({"WrongConstant"})
    public void shareImage(String url) {
        Intent share = new Intent();
        share.setAction("android.intent.action.SEND");
        share.putExtra("android.intent.extra.SUBJECT", "Title");
        share.putExtra("android.intent.extra.STREAM", Uri.fromFile(new File(url)));
        share.setType("image/png");
        share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(Intent.createChooser(share, "send"));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photoslider);

        LinearLayout layoutbutton = (LinearLayout) findViewById(R.id.layoutbutton);
        ImageView unfav = (ImageView) findViewById(R.id.btnLike);
        ImageView delete = (ImageView) findViewById(R.id.btnDelete);
        ImageView share = (ImageView) findViewById(R.id.btnShare);
        ImageView info = (ImageView) findViewById(R.id.btnInfo);
        ImageView set = (ImageView) findViewById(R.id.btnSet);
        TextView name = (TextView) findViewById(R.id.currentfilename);
        TextView currentcount = (TextView) findViewById(R.id.currentcount);
        TextView totalcount = (TextView) findViewById(R.id.totalcount);
        ImageView exit = (ImageView) findViewById(R.id.btnback);

        this.viewPager = (ViewPager) findViewById(R.id.gallaryviewPager);
        this.sliderHelper = new StorageHelper(this);
        this.paths = new ArrayList<>();
        Intent i = getIntent();
        // Defaults to index 0 when no pos extra is sent; the list extra then replaces the empty
        // list created above.
        this.imagePosition = i.getIntExtra("pos", 0);
        this.paths = i.getStringArrayListExtra("list");
        this.adapter = new FavSliderAdapter(this, this.paths);
        this.viewPager.setAdapter(this.adapter);
        // Called after setAdapter, so the pager already knows its page count.
        this.viewPager.setCurrentItem(this.imagePosition);
        this.viewPager.setOnPageChangeListener(new FavPageListener(this, name, currentcount, totalcount));

        exit.setOnClickListener(new NoOpClickListener2(this));
        unfav.setOnClickListener(new FavRemoveListener(this));
        delete.setOnClickListener(new DialogShowClickListener(this));
        share.setOnClickListener(new ShareClickListener(this));
        set.setOnClickListener(new SetWallpaperClickListener(this));
        info.setOnClickListener(new InfoClickListener(this));
    }

}
