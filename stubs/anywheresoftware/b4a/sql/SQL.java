// Stand-in for the B4A SQL library (written from its callers in this project), over android.database.sqlite.
package anywheresoftware.b4a.sql;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.objects.collections.List;

public class SQL {
	private SQLiteDatabase db;

	/** Opens dir/fileName; without createIfNecessary a missing database file is an error. */
	public void Initialize(String dir, String fileName, boolean createIfNecessary) {
		db = SQLiteDatabase.openDatabase(new java.io.File(dir, fileName).getPath(), null,
				createIfNecessary ? SQLiteDatabase.CREATE_IF_NECESSARY : SQLiteDatabase.OPEN_READWRITE);
	}

	private SQLiteDatabase db() {
		if (db == null)
			throw new RuntimeException("SQL should first be initialized.");
		return db;
	}

	public void ExecNonQuery(String sql) { db().execSQL(sql); }

	public void ExecNonQuery2(String sql, List args) { db().execSQL(sql, args.getObject().toArray()); }

	public Cursor ExecQuery(String sql) { return db().rawQuery(sql, null); }

	public Cursor ExecQuery2(String sql, String[] args) { return db().rawQuery(sql, args); }

	/**
	 * This cursor reads only text, and only by column name. The B4A Cursor can also read ints,
	 * longs, doubles and blobs, and can report its column count and names.
	 */
	public static class CursorWrapper extends AbsObjectWrapper<Cursor> {
		public int getRowCount() { return getObject().getCount(); }
		public void setPosition(int row) { getObject().moveToPosition(row); }
		public String GetString(String column) { return getObject().getString(getObject().getColumnIndexOrThrow(column)); }
		public void Close() { getObject().close(); }
	}
}
