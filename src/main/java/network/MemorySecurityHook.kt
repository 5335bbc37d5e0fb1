package network

import net.sqlcipher.database.SQLiteDatabase
import net.sqlcipher.database.SQLiteDatabaseHook

class MemorySecurityHook : SQLiteDatabaseHook {
    override fun preKey(db: SQLiteDatabase?) {

    }

    /**
     * Runs after keying and turns on SQLCipher memory security for this connection.
     */
    override fun postKey(db: SQLiteDatabase?) {
        db?.rawExecSQL("PRAGMA cipher_memory_security = ON")
    }
}
