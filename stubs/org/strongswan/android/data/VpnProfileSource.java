// Stand-in for the strongSwan Android client's VpnProfileSource (not served here): keeps the VPN
// profiles in an SQLite table of the app's own database, every value passed as a parameter.
package org.strongswan.android.data;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.UUID;

public class VpnProfileSource implements VpnProfileDataSource {
    private static final String DATABASE_NAME = "vpn_profiles.db";
    private static final int DATABASE_VERSION = 1;
    private static final String TABLE = "vpnprofile";
    private static final String KEY_NAME = "name";
    private static final String KEY_GATEWAY = "gateway";
    private static final String KEY_VPN_TYPE = "vpn_type";
    private static final String[] COLUMNS = {
            KEY_ID, KEY_UUID, KEY_NAME, KEY_GATEWAY, KEY_VPN_TYPE, KEY_USERNAME, KEY_PASSWORD};

    private final Context mContext;
    private DatabaseHelper mHelper;
    private SQLiteDatabase mDatabase;

    public VpnProfileSource(Context context) {
        mContext = context;
    }

    @Override
    public void open() {
        if (mHelper == null) {
            mHelper = new DatabaseHelper(mContext);
            mDatabase = mHelper.getWritableDatabase();
        }
    }

    @Override
    public void close() {
        if (mHelper != null) {
            mHelper.close();
            mHelper = null;
            mDatabase = null;
        }
    }

    @Override
    public void insertProfile(VpnProfile profile) {
        // Only these seven columns are written in this stub; strongSwan's profile table also holds
        // certificate aliases, port, MTU and more.
        ContentValues values = new ContentValues();
        values.put(KEY_UUID, profile.getUUID() == null ? null : profile.getUUID().toString());
        values.put(KEY_NAME, profile.getName());
        values.put(KEY_GATEWAY, profile.getGateway());
        values.put(KEY_VPN_TYPE, profile.getVpnType() == null ? null : profile.getVpnType().name());
        values.put(KEY_USERNAME, profile.getUsername());
        values.put(KEY_PASSWORD, profile.getPassword());
        // A failed insert here just leaves the id at -1 and returns nothing; strongSwan's
        // insertProfile returns null then, and the profile otherwise.
        long id = mDatabase.insert(TABLE, null, values);
        if (id != -1) {
            profile.setId(id);
        }
    }

    @Override
    public VpnProfile getVpnProfile(String uuid) {
        try (Cursor cursor = mDatabase.query(TABLE, COLUMNS, KEY_UUID + " = ?",
                new String[]{uuid}, null, null, null)) {
            return cursor.moveToFirst() ? toProfile(cursor) : null;
        }
    }

    @Override
    public boolean deleteVpnProfile(VpnProfile profile) {
        return mDatabase.delete(TABLE, KEY_ID + " = ?",
                new String[]{String.valueOf(profile.getId())}) > 0;
    }

    private static VpnProfile toProfile(Cursor cursor) {
        VpnProfile profile = new VpnProfile();
        profile.setId(cursor.getLong(cursor.getColumnIndexOrThrow(KEY_ID)));
        String uuid = cursor.getString(cursor.getColumnIndexOrThrow(KEY_UUID));
        profile.setUUID(uuid == null ? null : UUID.fromString(uuid));
        profile.setName(cursor.getString(cursor.getColumnIndexOrThrow(KEY_NAME)));
        profile.setGateway(cursor.getString(cursor.getColumnIndexOrThrow(KEY_GATEWAY)));
        String type = cursor.getString(cursor.getColumnIndexOrThrow(KEY_VPN_TYPE));
        profile.setVpnType(type == null ? null : VpnType.valueOf(type));
        profile.setUsername(cursor.getString(cursor.getColumnIndexOrThrow(KEY_USERNAME)));
        profile.setPassword(cursor.getString(cursor.getColumnIndexOrThrow(KEY_PASSWORD)));
        return profile;
    }

    private static class DatabaseHelper extends SQLiteOpenHelper {
        DatabaseHelper(Context context) {
            super(context, DATABASE_NAME, null, DATABASE_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            db.execSQL("CREATE TABLE " + TABLE + " ("
                    + KEY_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                    + KEY_UUID + " TEXT UNIQUE, "
                    + KEY_NAME + " TEXT, "
                    + KEY_GATEWAY + " TEXT, "
                    + KEY_VPN_TYPE + " TEXT, "
                    + KEY_USERNAME + " TEXT, "
                    + KEY_PASSWORD + " TEXT)");
        }

        /**
         * Does nothing in this stub, which has only schema version 1; strongSwan's helper migrates
         * the profile table between its schema versions.
         */
        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }
}
