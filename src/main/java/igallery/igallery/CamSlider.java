/*
 * Full-screen pager over image paths handed in by the intent, opening at a given index. The action
 * buttons and back arrow each get a listener built with this activity. The page listener gets the
 * name and count text views to keep them current. createDeleteDialog ties a confirm dialog to
 * CamDeleteListener for one position. deleteFromMediaStore removes the MediaStore entry and
 * reports whether the file is gone.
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

import igallery.igallery.adapter.PhotoPagerAdapter;

import java.io.File;
import java.util.ArrayList;

public class CamSlider extends FileSizeActivity {
    PhotoPagerAdapter adapter;
    StorageHelper sliderHelper;
    ViewPager viewPager;
    int imagePosition;
    ArrayList<String> paths;

    /**
     * Deletes MediaStore Files rows whose _data column equals the absolute path, then tries once
     * more if the file still exists. The result comes from File.exists() at the end, not from the
     * row counts delete returns, which are ignored; true means the file is no longer on disk.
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
     * The page index is fixed when the dialog is built, so later paging does not change which
     * entry CamDeleteListener gets; cancel goes to CamDismissListener.
     */
    final AlertDialog createDeleteDialog(int position) {
        return new AlertDialog.Builder(this).setTitle("Delete").setMessage("Do you want to Delete").setIcon(R.mipmap.ic_delete).setPositiveButton("Delete", new CamDeleteListener(this, position)).setNegativeButton("cancel", new CamDismissListener(this)).create();
    }

    /**
     * Shares one path as a file Uri through a chooser titled send. The type is always image/png
     * whatever the extension, and the flag lets the receiving app read the stream.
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

        LinearLayout lay_button = (LinearLayout) findViewById(R.id.layoutbutton);
        ImageView btnfav = (ImageView) findViewById(R.id.btnLike);
        ImageView delete = (ImageView) findViewById(R.id.btnDelete);
        ImageView btnshare = (ImageView) findViewById(R.id.btnShare);
        ImageView btnwall = (ImageView) findViewById(R.id.btnSet);
        ImageView btninfo = (ImageView) findViewById(R.id.btnInfo);
        TextView name = (TextView) findViewById(R.id.currentfilename);
        TextView cnt = (TextView) findViewById(R.id.currentcount);
        TextView totalcount = (TextView) findViewById(R.id.totalcount);
        ImageView back = (ImageView) findViewById(R.id.btnback);

        this.sliderHelper = new StorageHelper(this);
        this.viewPager = (ViewPager) findViewById(R.id.gallaryviewPager);
        this.paths = new ArrayList<>();
        Intent i = getIntent();
        // Starts at index 0 when the picposition extra is absent; the list extra then replaces the
        // empty list made just above.
        this.imagePosition = i.getIntExtra("picposition", 0);
        this.paths = i.getStringArrayListExtra("list");
        this.adapter = new PhotoPagerAdapter(this, this.paths);
        this.viewPager.setAdapter(this.adapter);
        // Set after setAdapter, so the pager already has pages to move to.
        this.viewPager.setCurrentItem(this.imagePosition);
        this.viewPager.setOnPageChangeListener(new CamPageListener(this, name, cnt, totalcount));

        back.setOnClickListener(new OpenMainListener(this));
        btnfav.setOnClickListener(new CamFavouriteListener(this));
        delete.setOnClickListener(new CamDialogListener(this));
        btnshare.setOnClickListener(new CamShareListener(this));
        btnwall.setOnClickListener(new WallpaperDialogListener(this));
        btninfo.setOnClickListener(new CamInfoListener(this));
    }

    @Override
    protected void onResume() {
        // Redraws the pages each time the activity comes back to the front, before the superclass
        // resume runs.
        this.adapter.notifyDataSetChanged();
        super.onResume();
    }

}
