// Stand-in for B4A's SQL library over android.database.sqlite: a database file in a folder, queries with "?"
// parameters, and a cursor read by column name or index.
package anywheresoftware.b4a.sql;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;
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

    private static String[] strings(List args) {
        if (args == null || !args.IsInitialized()) return new String[0];
        String[] s = new String[args.getSize()];
        for (int i = 0; i < s.length; i++) s[i] = BA.ObjectToString(args.Get(i));
        return s;
    }

    public void ExecNonQuery(String statement) { getObject().execSQL(statement); }

    public void ExecNonQuery2(String statement, List args) {
        Object[] a = args == null || !args.IsInitialized() ? new Object[0] : args.getObject().toArray();
        getObject().execSQL(statement, a);
    }

    public CursorWrapper ExecQuery(String query) { return ExecQuery2(query, null); }

    public CursorWrapper ExecQuery2(String query, String[] args) {
        CursorWrapper c = new CursorWrapper();
        c.setObject(getObject().rawQuery(query, args));
        return c;
    }

    /** The first column of the first row, or null when there is no row. */
    public String ExecQuerySingleResult(String query) { return ExecQuerySingleResult2(query, null); }

    public String ExecQuerySingleResult2(String query, String[] args) {
        Cursor c = getObject().rawQuery(query, args);
        try {
            return c.moveToFirst() && !c.isNull(0) ? c.getString(0) : null;
        } finally {
            c.close();
        }
    }

    public void BeginTransaction() { getObject().beginTransaction(); }

    public void TransactionSuccessful() { getObject().setTransactionSuccessful(); }

    public void EndTransaction() { getObject().endTransaction(); }

    public void Close() {
        if (IsInitialized()) getObject().close();
        setObject(null);
    }

    /** Rows of a query result; Position selects the row that the getters read. */
    public static class CursorWrapper extends AbsObjectWrapper<Cursor> {
        public int getRowCount() { return getObject().getCount(); }

        public int getColumnCount() { return getObject().getColumnCount(); }

        public String GetColumnName(int index) { return getObject().getColumnName(index); }

        public int getPosition() { return getObject().getPosition(); }

        public void setPosition(int row) { getObject().moveToPosition(row); }

        private int column(String name) { return getObject().getColumnIndexOrThrow(name); }

        public int GetInt(String column) { return getObject().getInt(column(column)); }

        public int GetInt2(int index) { return getObject().getInt(index); }

        public long GetLong(String column) { return getObject().getLong(column(column)); }

        public long GetLong2(int index) { return getObject().getLong(index); }

        public double GetDouble(String column) { return getObject().getDouble(column(column)); }

        public double GetDouble2(int index) { return getObject().getDouble(index); }

        public String GetString(String column) { return getObject().getString(column(column)); }

        public String GetString2(int index) { return getObject().getString(index); }

        public byte[] GetBlob(String column) { return getObject().getBlob(column(column)); }

        public void Close() { getObject().close(); }
    }
}
