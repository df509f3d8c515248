/*
 * Keeps favourite paths in an SQLite file in the app's external files directory. Query methods
 * open the readable database and return a cursor the caller must close. Add and remove open the
 * writable database, run one statement and close it. onUpgrade drops both tables before rebuilding
 * them, so stored rows do not survive a version change.
 */
package igallery.igallery;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class StorageHelper extends SQLiteOpenHelper
{
    static String dbName="gallery";

    public StorageHelper(Context context)//constructor
    {
        // An absolute path places the file outside the default databases folder, so external
        // storage must be available when the helper is built.
        super(context, context.getExternalFilesDir(null).getAbsolutePath() + "/"+dbName, null, 1);
    }
    // the last parameter is the database version

    private  static String imgTableSql;
    private  static String vidTableSql;

    private Cursor cursor;
    private SQLiteDatabase database = null;
    private ContentValues values;
    
    public Cursor getFavourites(){
        database = this.getReadableDatabase();
        cursor = database.rawQuery("select * from imgFavourite", null);
        return cursor;
    }
    
    public Cursor findFavourite(String path){
        database = this.getReadableDatabase();
        // The path goes in as a bound argument, so quotes or other SQL characters in a file name
        // cannot change the query.
        cursor = database.rawQuery("select * from imgFavourite WHERE img_path=?", new String[]{String.valueOf(path)});
        return cursor;
    }
    
    public void removeFavourite(String path){
        database = this.getWritableDatabase();
        database.delete("imgFavourite", "img_path=?", new String[]{String.valueOf(path)});
        database.close();
    }
    public void addFavourite(String path){
        database = this.getWritableDatabase();
        values = new ContentValues();
        values.put("img_path", path);
        // img_path has no uniqueness constraint, so callers check findFavourite first to avoid
        // duplicate rows.
        database.insert("imgFavourite", null, values );
        database.close();
    }
    
    //------CREATE TABLES------//   
     
     @Override
     public void onCreate(SQLiteDatabase db){
         imgTableSql="CREATE TABLE imgFavourite"+
             "(img_id INTEGER PRIMARY KEY autoincrement, "+
             "img_path TEXT) ";
         db.execSQL(imgTableSql);
         System.out.println("Table is created...........................!");
         vidTableSql="CREATE TABLE vidFavourite"+
            "(vid_id INTEGER PRIMARY KEY autoincrement, "+
            "vid_path TEXT) ";
         db.execSQL(vidTableSql);
         System.out.println("Table is created...........................!");
     }
     
     
     //------DROP TABLES-----//
     @Override
     public void onUpgrade(SQLiteDatabase db,int oldVersion, int newVersion){
        db.execSQL("DROP TABLE IF EXISTS imgFavourite");
        db.execSQL("DROP TABLE IF EXISTS vidFavourite");
        onCreate(db);
     }
}
