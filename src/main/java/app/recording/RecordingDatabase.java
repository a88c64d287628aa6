/*
 * Stores recording metadata in one SQLite table and hands rows back as Recording objects. Both
 * insert methods and the update method write through a writable connection and then call a single
 * static DataChangeListener, if one is set, so a screen can refresh; deletion does not call it.
 * Reads either count rows or fetch one row by its position in a query with no ORDER BY, so
 * getRecordingCount and getRecording together let a caller walk the table from 0 to count minus 1.
 */
package app.recording;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class RecordingDatabase extends SQLiteOpenHelper {

    // Context
    private Context context;

    // Database info
    private static final String DATABASE_NAME = "saved_recordings.db";
    /**
     * Schema version passed to SQLiteOpenHelper; onUpgrade runs only when this number is higher
     * than the version stored in an existing database file.
     */
    private static final int SCHEMA = 1;

    /**
     * Table name and column names are shared by onCreate, the inserts and the reads, so they must
     * stay in step with the CREATE TABLE statement.
     */
    static final String RECORDINGS = "saved_recordings";
    static final String ID = "_id";
    static final String RECORDINGNAME = "recording_name";
    static final String FILEPATH = "file_path";
    static final String SAVEDTEXT = "saved_text";
    static final String CURRENTLANGUAGE = "current_language";
    static final String LENGTH = "length";
    static final String TIMEADDED = "time_added";

    // Variable to notify when a record is updated/inserted
    private static DataChangeListener listener;

    public RecordingDatabase(Context context) {
        super(context, DATABASE_NAME, null, SCHEMA);
        this.context = context;
    }


    // Set listener to be notified of data inserts/updates
    static public void setListener(DataChangeListener l){
        // The field is static, so one listener is shared by every RecordingDatabase instance; a
        // later call replaces the earlier listener, and passing null stops notifications.
        listener = l;

    }


    // Insert Recording into table
    public long insertRecording(String recordingName, String filePath, long length){
        SQLiteDatabase db = getWritableDatabase();
        ContentValues cVal = new ContentValues();

        cVal.put(RECORDINGNAME, recordingName);
        cVal.put(FILEPATH, filePath);
        // A plain recording starts with empty text and language, which insertRecordingWithText
        // fills from its arguments instead.
        cVal.put(SAVEDTEXT, "");
        cVal.put(CURRENTLANGUAGE,"");
        cVal.put(LENGTH, length);
        cVal.put(TIMEADDED, System.currentTimeMillis());
        // insert returns the new row id, or -1 if the row could not be written; the listener below
        // is notified either way.
        long id = db.insert(RECORDINGS, null, cVal);

        // Notify listener that data is inserted
        if(listener != null)
        { listener.onDataInserted();}

        return id;
    }

    // Insert Recording into table
    public long insertRecordingWithText(String recordingName, String filePath, String savedText, String language){
        SQLiteDatabase db = getWritableDatabase();
        ContentValues cVal = new ContentValues();

        cVal.put(RECORDINGNAME, recordingName);
        cVal.put(FILEPATH, filePath);
        cVal.put(SAVEDTEXT, savedText);
        cVal.put(CURRENTLANGUAGE,language);
        // Text entries get the fixed length -4 rather than a measured duration.
        cVal.put(LENGTH, -4L);
        cVal.put(TIMEADDED, System.currentTimeMillis());
        long id = db.insert(RECORDINGS, null, cVal);

        // Notify listener that data is inserted
        if(listener != null)
        { listener.onDataInserted();}

        return id;
    }

    // Return number of records
    public int getRecordingCount(){
        SQLiteDatabase db = getReadableDatabase();
        // Only the id column is fetched, since just the row count is needed.
        Cursor cursor =  db.query(RECORDINGS, new String[] {ID},
                null, null, null, null, null);

        int count = cursor.getCount();
        cursor.close();
        return count;
    }


    // Return a recording at index
    public Recording getRecording(int index) {

        SQLiteDatabase db = getReadableDatabase();

        Cursor cursor =  db.query(RECORDINGS,
                new String[] {ID, RECORDINGNAME, FILEPATH, SAVEDTEXT, CURRENTLANGUAGE, LENGTH, TIMEADDED},
                null, null, null, null, null);

        // Check if the requested index is within the bounds of the result set
        if (cursor.moveToPosition(index)) {

            Recording data = new Recording();

            // Columns are looked up by name rather than by their order in the projection.
            int columnIndex = cursor.getColumnIndex(ID);
            int id = cursor.getInt(columnIndex);
            data.setId(id);

            columnIndex = cursor.getColumnIndex(RECORDINGNAME);
            String rName = cursor.getString(columnIndex);
            data.setRecordingName(rName);

            columnIndex = cursor.getColumnIndex(FILEPATH);
            String fPath = cursor.getString(columnIndex);
            data.setFilePath(fPath);

            columnIndex = cursor.getColumnIndex(SAVEDTEXT);
            String savedText = cursor.getString(columnIndex);
            data.setSavedText(savedText);

            columnIndex = cursor.getColumnIndex(CURRENTLANGUAGE);
            String language = cursor.getString(columnIndex);
            data.setCurrentLanguage(language);

            columnIndex = cursor.getColumnIndex(LENGTH);
            int length = cursor.getInt(columnIndex);
            data.setLength(length);

            columnIndex = cursor.getColumnIndex(TIMEADDED);
            long time = cursor.getLong(columnIndex);
            data.setTimeAdded(time);

            cursor.close();
            return data;
        } else {
            cursor.close();
            return null; // Index is out of range
        }
    }

    // Deletes recording with the given id
    public void deleteRecording(int id){
        SQLiteDatabase db= this.getWritableDatabase();

        // SQLite matches column names without regard to case, so _ID here names the _id column.
        db.delete(RECORDINGS, "_ID=?",new String[]{String.valueOf(id)});

    }


    // Updates name and file path of the given recording
    public void updateRecording(Recording r, String newName, String newFileName){
        SQLiteDatabase db = getWritableDatabase();
        ContentValues cVal = new ContentValues();
        cVal.put(RECORDINGNAME, newName);
        cVal.put(FILEPATH, newFileName);

        // Update file name
      db.update(RECORDINGS, cVal, ID+"="+r.getId(),null);

      // Notify listener that data is updated
      if(listener != null)
      { listener.onDataUpdated();}
    }


    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        // Runs once, when the database file is first created; declaring the ID column as INTEGER
        // PRIMARY KEY makes SQLite assign row ids on insert.
        sqLiteDatabase.execSQL("CREATE TABLE " + RECORDINGS + " ("
                + ID + " INTEGER PRIMARY KEY,"
                + RECORDINGNAME + " TEXT,"
                + FILEPATH + " TEXT,"
                + SAVEDTEXT + " TEXT,"
                + CURRENTLANGUAGE + " TEXT,"
                + LENGTH + " INTEGER ,"
                + TIMEADDED + " INTEGER "
                + ")");
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {

    }
}
