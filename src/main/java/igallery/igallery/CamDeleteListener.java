/*
 * Confirm handler of CamSlider's delete dialog, bound to a position fixed when the dialog was
 * built. It deletes that file through CamSlider.deleteFromMediaStore and, only on success, drops
 * its path and refreshes the pager; a toast reports either result.
 */
package igallery.igallery;

import android.content.DialogInterface;
import android.widget.Toast;

import java.io.File;

class CamDeleteListener implements DialogInterface.OnClickListener
{
    final CamSlider slider;
    final int position;

    CamDeleteListener(CamSlider slider, int position)
    {
        this.slider = slider;
        this.position = position;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        File fdelete = new File(slider.paths.get(position));
        boolean deleted = CamSlider.deleteFromMediaStore(slider, fdelete);


        if (deleted)
        {
            Toast.makeText(slider.getApplicationContext(), "Delete file successfully", Toast.LENGTH_SHORT).show();
            slider.paths.remove(position);
            slider.adapter.notifyDataSetChanged();
            // The same index now holds the item that followed the deleted one, so the pager moves
            // onto it.
            slider.viewPager.setCurrentItem(position);

        }
        else
        {
            Toast.makeText(slider.getApplicationContext(), "Not Deleted", Toast.LENGTH_SHORT).show();

        }
        dialog.dismiss();
    }
}
