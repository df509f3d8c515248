/*
 * Backs a grid with one cell per image folder, showing the folder's name, how many paths it holds
 * and a cover image. A cell is inflated only when there is none to reuse. Its views are looked up
 * once into a FolderViewHolder kept as the view's tag and reused on later binds. The folder list
 * is the same one given to ArrayAdapter, and the count and the view types both follow its size.
 */
package igallery.igallery.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import gallery.photo.video.fast.gallary.R;

import igallery.igallery.Views.SquareImageView;
import igallery.igallery.selection.ImageSelection;

import java.util.ArrayList;

public class PhotosFolderAdapter extends ArrayAdapter <ImageSelection>  {
	private LayoutInflater inflater;
	ArrayList<ImageSelection> folders = new ArrayList<ImageSelection>();
    Context context;

	public PhotosFolderAdapter(Context context, ArrayList<ImageSelection> folders) {
		super(context, R.layout.listitem_photosfolder, folders);
		this.folders = folders;
		this.context = context;
	}

	@Override
	public int getCount() {
		Log.e("ADAPTER LIST SIZE",""+folders.size());
		return folders.size();
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	/**
	 * Each position is its own view type, so a cell is only recycled for the position that built
	 * it.
	 */
	@Override
	public int getItemViewType(int position) {
		return position;
	}

	/**
	 * ListView needs at least one view type, so an empty folder list reports 1 rather than 0.
	 */
	@Override
	public int getViewTypeCount() {
		if(folders.size()>0)
			return folders.size();
		else
			return 1;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		FolderViewHolder holder;

		// The first bind of a cell inflates it and stores the holder; later binds read the holder
		// from the tag and skip findViewById.
		if (convertView == null) {
			inflater = (LayoutInflater) context.getSystemService(context.LAYOUT_INFLATER_SERVICE);
			convertView = inflater.inflate(R.layout.listitem_photosfolder, parent, false);
			holder = FolderViewHolder.from((RelativeLayout) convertView);
			convertView.setTag(holder);
		} else {
			holder = (FolderViewHolder) convertView.getTag();
		}

			holder.titleView.setText(folders.get(position).getName());

			// The size becomes text before setText, so 12 paths shows "12". Passing the int itself
			// would make TextView treat it as a string resource id.
			holder.countView.setText(""+folders.get(position).getPaths().size());

			// The first path is the cover, turned into a file URI by the prefix. A folder emptied
			// by a delete in the slider keeps its row, with no cover.
			if (!folders.get(position).getPaths().isEmpty())
				Glide.with(context).load("file://"+folders.get(position).getPaths().get(0)).into(holder.image);
			else
				Glide.clear(holder.image);

		return holder.root;
	}
	/**
	 * Keeps the views one cell looks up by id, so a reused cell is rebound without searching its
	 * layout again.
	 */
	private static class FolderViewHolder {
		public final RelativeLayout root;
		public final SquareImageView image;
		public final LinearLayout textLayout;
		public final TextView titleView, countView;

		private FolderViewHolder(RelativeLayout root, SquareImageView image, LinearLayout textLayout, TextView titleView, TextView countView) {
			this.root = root;
			this.image = image;
			this.textLayout = textLayout;
			this.titleView = titleView;
			this.countView = countView;
		}

		public static FolderViewHolder from(RelativeLayout root) {
			final SquareImageView image = (SquareImageView) root.findViewById(R.id.iv_image);
			final LinearLayout textLayout = (LinearLayout) root.findViewById(R.id.layouttext);
			final TextView titleView = (TextView) root.findViewById(R.id.tv_folder);
			final TextView countView = (TextView) root.findViewById(R.id.tv_folder2);

			return new FolderViewHolder(root, image, textLayout, titleView, countView);
		}
	}
}
