// Stand-in for B4A's SQL library over android.database.sqlite: a database file in a folder, queries with "?"
// parameters, and a cursor read by column name.
package anywheresoftware.b4a.sql;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.objects.streams.File;

public class SQL extends AbsObjectWrapper<SQLiteDatabase> {
    /** Opens dir/fileName; createIfNecessary makes the file when it is missing. An empty name opens a database in memory. */
    public void Initialize(String dir, String fileName, boolean createIfNecessary) {
        if (fileName.length() == 0) {
            setObject(SQLiteDatabase.create(null));
            return;
        }
        int flags = SQLiteDatabase.OPEN_READWRITE | (createIfNecessary ? SQLiteDatabase.CREATE_IF_NECESSARY : 0);
        setObject(SQLiteDatabase.openDatabase(File.Combine(dir, fileName), null, flags));
    }

    /** Runs a statement that returns no rows, with its "?" parameters taken from args. */
    public void ExecNonQuery2(String statement, anywheresoftware.b4a.objects.collections.List args) {
        getObject().execSQL(statement, args.getObject().toArray());
    }

    public CursorWrapper ExecQuery2(String query, String[] args) {
        CursorWrapper c = new CursorWrapper();
        c.setObject(getObject().rawQuery(query, args));
        return c;
    }

    /** Rows of a query result; Position selects the row that the getters read. */
    public static class CursorWrapper extends AbsObjectWrapper<Cursor> {
        public int getRowCount() { return getObject().getCount(); }

        public void setPosition(int row) { getObject().moveToPosition(row); }

        private int column(String name) { return getObject().getColumnIndexOrThrow(name); }

        public int GetInt(String column) { return getObject().getInt(column(column)); }

        public double GetDouble(String column) { return getObject().getDouble(column(column)); }

        public String GetString(String column) { return getObject().getString(column(column)); }
    }
}
