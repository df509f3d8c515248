/*
 * Click handler for FavSlider whose onClick does nothing; the slider reference is stored but not
 * read.
 */
package igallery.igallery;

import android.view.View;

class NoOpClickListener2 implements View.OnClickListener
{
    final FavSlider slider;

    NoOpClickListener2(FavSlider slider)
    {
        this.slider = slider;
    }

    @Override
    public void onClick(View view)
    {
    }
}
