package igallery.igallery.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;

import gallery.photo.video.fast.gallary.R;

import igallery.igallery.PhotosActivity;
import igallery.igallery.Views.SquareImageView;
import igallery.igallery.selection.ImageSelection;

import java.util.ArrayList;
import java.util.Random;

public class PhotosAdapter extends ArrayAdapter <ImageSelection>  {
	private LayoutInflater inflater;
	ArrayList<ImageSelection> photoFolders = new ArrayList<>();
	private int defaultType = 111;
	Context context;
	/**
	 * Index into photoFolders of the folder shown; it must be in range, since every count and row
	 * reads photoFolders.get(folderIndex).
	 */
	int folderIndex;

	public PhotosAdapter(Context context, ArrayList<ImageSelection> folders,int selIndex) {
		super(context, R.layout.listitem_photos, folders);
		this.photoFolders = folders;
		this.context = context;
		this.folderIndex=selIndex;
	}

	/**
	 * Sets a PhotoAdListener on the shared interstitial so that its dismissal opens the slider for
	 * this folder and picture; PhotoClickListener calls this right after show().
	 */
	final void showAdThenPlay(int imagePosition, int picPosition) {
		PhotosActivity.interstitialAd.setAdListener(new PhotoAdListener(this, imagePosition, picPosition));
	}

	@Override
	public int getCount() {
		Log.e("ADAPTER LIST SIZE",""+photoFolders.get(folderIndex).getPaths().size());
		return photoFolders.get(folderIndex).getPaths().size();
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	/**
	 * Each position is its own view type, so a recycled row only comes back for the position it
	 * was built for.
	 */
	@Override
	public int getItemViewType(int position) {
		return position;
	}

	/**
	 * ListView needs at least one view type, so an empty folder reports 1 rather than 0.
	 */
	@Override
	public int getViewTypeCount() {
		if(photoFolders.get(folderIndex).getPaths().size()>0)
			return photoFolders.get(folderIndex).getPaths().size();
		else
			return 1;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		PhotoViewHolder holder;

		if (convertView == null) {
			inflater = (LayoutInflater) context.getSystemService(context.LAYOUT_INFLATER_SERVICE);
			convertView = inflater.inflate(R.layout.listitem_photos, parent, false);
			holder = PhotoViewHolder.from((RelativeLayout) convertView);
			convertView.setTag(holder);
		} else {
			holder = (PhotoViewHolder) convertView.getTag();
		}
        // Reset on every bind so that a checkbox revealed by a long press does not carry over to a
        // reused row.
        holder.checkBox.setVisibility(View.INVISIBLE);

			Glide.with(context).load("file://"+photoFolders.get(folderIndex).getPaths().get(position)).into(holder.image);

		// Listeners are rebuilt on each bind so they carry the current position, not the one the
		// row was first built for.
		holder.image.setOnClickListener(new PhotoClickListener(this, position));
			holder.image.setOnLongClickListener(new PhotoLongClickListener(this, holder));

		return holder.root;
	}
	static class PhotoViewHolder {
		public final RelativeLayout root;
		public SquareImageView image;
		public final CheckBox checkBox;
		private PhotoViewHolder(RelativeLayout root, SquareImageView image,CheckBox box) {
			this.root = root;
			this.image = image;
			this.checkBox = box;
		}

		public static PhotoViewHolder from(RelativeLayout root) {
			final SquareImageView image = (SquareImageView) root.findViewById(R.id.iv_image);
			 final CheckBox checkBox  = (CheckBox) root.findViewById(R.id.checkbox);

			return new PhotoViewHolder(root, image,checkBox);
		}
	}

	/**
	 * Computes nextInt(max - min) + 1. For (1, 4) that is nextInt(3) + 1, giving 1, 2 or 3 with
	 * equal chance. max must exceed min, or nextInt throws IllegalArgumentException.
	 */
	final int randomBetween(int min, int max) {
		Random random = new Random();
		return random.nextInt(max - min) + 1;
	}

}
