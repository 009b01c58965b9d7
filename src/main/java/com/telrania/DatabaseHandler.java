package com.telrania;

import android.content.Context;

/**
 * The app's second local store beside UserDatabaseHandler. Its callers, the list adapters, only
 * open it, so it holds nothing yet.
 */
public class DatabaseHandler {

    /**
     * The context is not kept, so this object holds no reference to it.
     */
    public DatabaseHandler(Context context) {
    }
}
