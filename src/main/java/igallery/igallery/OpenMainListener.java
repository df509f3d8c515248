/*
 * Starts MainActivity from CamSlider with an explicit intent that carries no extras and does not
 * finish the slider.
 */
package igallery.igallery;

import android.content.Intent;
import android.view.View;

class OpenMainListener implements View.OnClickListener
{
    final CamSlider slider;

    OpenMainListener(CamSlider slider)
    {
        this.slider = slider;
    }

    @Override
    public void onClick(View view)
    {

        Intent intent = new Intent(slider, MainActivity.class);
        slider.startActivity(intent);
    }
}
