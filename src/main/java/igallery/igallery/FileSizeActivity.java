/*
 * Base activity whose formatFileSize turns a size in kilobytes into a two-decimal KB or MB label.
 */
package igallery.igallery;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import java.text.DecimalFormat;

public class FileSizeActivity extends AppCompatActivity {

    // fileSize is given in KB
    public String formatFileSize(int fileSize) {
        double mb = fileSize / 1024.0;
        DecimalFormat df = new DecimalFormat("0.00");
        String fileData;
        // Only values strictly above 1 MB switch units: 2048 KB gives 2.00 MB, while exactly 1024
        // KB gives 1024.00 KB.
        if (mb > 1) {
            fileData = df.format(mb);
            fileData = fileData.concat(" MB");


        } else {
            fileData = df.format(fileSize);
            fileData = fileData.concat(" KB");

        }
        return fileData;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }
}
