/*
 * Stands in for Android's media store (the MediaProvider behind authority `media`), which
 * Robolectric lacks: the external volume's images and videos (`external/images/media`,
 * `external/video/media`) and the files view over both (`external/file`, with `media_type`), in a
 * SQLite database in memory. It answers the pickers' queries (selection, arguments, order, and the
 * Bundle form with its SQL limit and offset), opens a row's file, and takes saves as apps make
 * them: insert (a pending one stays out of lists), write through the resolver, then update, when
 * the file is scanned for its size and dimensions as the media scanner does.
 */
package standin.host

import android.content.ContentProvider
import android.content.ContentResolver
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteQueryBuilder
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.os.CancellationSignal
import android.os.Environment
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import android.webkit.MimeTypeMap
import java.io.File
import java.io.FileNotFoundException

class MediaStoreProvider : ContentProvider() {
    private lateinit var db: SQLiteDatabase

    override fun onCreate(): Boolean {
        db = SQLiteDatabase.create(null)
        db.execSQL(
            "CREATE TABLE files (_id INTEGER PRIMARY KEY, _data TEXT, _display_name TEXT, title TEXT, relative_path TEXT, " +
                "mime_type TEXT, media_type INTEGER, bucket_id INTEGER, bucket_display_name TEXT, _size INTEGER, width INTEGER, " +
                "height INTEGER, duration INTEGER, orientation INTEGER DEFAULT 0, date_added INTEGER, date_modified INTEGER, " +
                "datetaken INTEGER, is_pending INTEGER DEFAULT 0)"
        )
        return true
    }

    /** The media type a collection holds: images 1, video 3; the files view holds all. */
    private fun kind(uri: Uri): Int? = when (uri.pathSegments.drop(1).take(2).joinToString("/")) {
        "images/media" -> MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE
        "video/media" -> MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO
        else -> if (uri.pathSegments.getOrNull(1) == "file") null else throw IllegalArgumentException("Unknown URL $uri")
    }

    private fun id(uri: Uri): String? = uri.pathSegments.getOrNull(if (kind(uri) == null) 2 else 3)

    /** The rows [uri] names, within [selection]; a collection lists no pending row, as for another app. */
    private fun where(uri: Uri, selection: String?, args: Array<String>?): Pair<String, Array<String>> {
        val clauses = mutableListOf<String>()
        val values = mutableListOf<String>()
        kind(uri)?.let { clauses += "media_type=?"; values += it.toString() }
        id(uri)?.let { clauses += "_id=?"; values += it } ?: run { clauses += "is_pending=0" }
        if (!selection.isNullOrBlank()) clauses += "($selection)"
        return clauses.joinToString(" AND ") to (values + args.orEmpty()).toTypedArray()
    }

    override fun query(uri: Uri, projection: Array<String>?, queryArgs: Bundle?, signal: CancellationSignal?): Cursor {
        // Thumbnails are made on demand, and none has been: callers (Glide) then read the file itself.
        if (uri.pathSegments.getOrNull(2) == "thumbnails") return MatrixCursor(projection ?: arrayOf("_id", "_data"))
        val q = queryArgs ?: Bundle.EMPTY
        val (where, args) = where(uri, q.getString(ContentResolver.QUERY_ARG_SQL_SELECTION), q.getStringArray(ContentResolver.QUERY_ARG_SQL_SELECTION_ARGS))
        var sql = SQLiteQueryBuilder.buildQueryString(false, "files", projection, where, null, null, q.getString(ContentResolver.QUERY_ARG_SQL_SORT_ORDER), null)
        // "count offset start" (or "count"), as PictureSelector pages its grid.
        val limit = Regex("\\d+").findAll(q.getString(ContentResolver.QUERY_ARG_SQL_LIMIT) ?: "").map { it.value }.toList()
        val page = if (limit.isEmpty()) emptyList() else listOf(limit[0], limit.getOrElse(1) { "0" })
        if (page.isNotEmpty()) sql += " LIMIT CAST(? AS INTEGER) OFFSET CAST(? AS INTEGER)"
        return db.rawQuery(sql, args + page).apply {
            setNotificationUri(context!!.contentResolver, uri)
        }
    }

    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, order: String?): Cursor =
        query(uri, projection, Bundle().apply {
            putString(ContentResolver.QUERY_ARG_SQL_SELECTION, selection)
            putStringArray(ContentResolver.QUERY_ARG_SQL_SELECTION_ARGS, args)
            putString(ContentResolver.QUERY_ARG_SQL_SORT_ORDER, order)
        }, null)

    override fun getType(uri: Uri): String? = id(uri)?.let { id ->
        db.query("files", arrayOf("mime_type"), "_id=?", arrayOf(id), null, null, null).use { if (it.moveToFirst()) it.getString(0) else null }
    }

    /**
     * A new row: the file goes where the values put it, or under the collection's folder on the
     * external volume (relative_path and display name), as on Android 10 and later.
     */
    override fun insert(uri: Uri, values: ContentValues?): Uri {
        val v = ContentValues(values ?: ContentValues())
        val name = v.getAsString(MediaStore.MediaColumns.DISPLAY_NAME)
        val mime = v.getAsString(MediaStore.MediaColumns.MIME_TYPE)
            ?: MimeTypeMap.getSingleton().getMimeTypeFromExtension(File(v.getAsString(MediaStore.MediaColumns.DATA) ?: name ?: "").extension)
        val type = kind(uri) ?: when (mime?.substringBefore('/')) {
            "image" -> MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE
            "video" -> MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO
            else -> MediaStore.Files.FileColumns.MEDIA_TYPE_NONE
        }
        val root = Environment.getExternalStorageDirectory()
        val file = v.getAsString(MediaStore.MediaColumns.DATA)?.let { File(it) } ?: File(
            File(root, v.getAsString(MediaStore.MediaColumns.RELATIVE_PATH) ?: if (type == MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO) Environment.DIRECTORY_MOVIES else Environment.DIRECTORY_PICTURES),
            name ?: "${System.currentTimeMillis()}.${MimeTypeMap.getSingleton().getExtensionFromMimeType(mime) ?: "bin"}"
        )
        file.parentFile?.mkdirs()
        val now = System.currentTimeMillis()
        v.put(MediaStore.MediaColumns.DATA, file.absolutePath)
        v.put(MediaStore.MediaColumns.DISPLAY_NAME, file.name)
        v.put(MediaStore.MediaColumns.TITLE, file.nameWithoutExtension)
        v.put(MediaStore.MediaColumns.RELATIVE_PATH, file.parentFile!!.relativeTo(root).path + "/")
        v.put(MediaStore.MediaColumns.MIME_TYPE, mime)
        v.put(MediaStore.Files.FileColumns.MEDIA_TYPE, type)
        v.put(MediaStore.MediaColumns.BUCKET_ID, file.parentFile!!.absolutePath.lowercase().hashCode())
        v.put(MediaStore.MediaColumns.BUCKET_DISPLAY_NAME, file.parentFile!!.name)
        v.put(MediaStore.MediaColumns.DATE_ADDED, now / 1000)
        v.put(MediaStore.MediaColumns.DATE_MODIFIED, now / 1000)
        if (!v.containsKey(MediaStore.MediaColumns.DATE_TAKEN)) v.put(MediaStore.MediaColumns.DATE_TAKEN, now)
        scan(file, type, v)
        val id = db.insert("files", null, v)
        context!!.contentResolver.notifyChange(uri, null)
        return ContentUris.withAppendedId(uri, id)
    }

    /** The size, and a picture's dimensions, once the file is written (a video's length is what the saver gave). */
    private fun scan(file: File, type: Int, v: ContentValues) {
        if (!file.exists()) return
        v.put(MediaStore.MediaColumns.SIZE, file.length())
        v.put(MediaStore.MediaColumns.DATE_MODIFIED, file.lastModified() / 1000)
        if (type == MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE) {
            val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            BitmapFactory.decodeFile(file.path, bounds)
            if (bounds.outWidth > 0) {
                v.put(MediaStore.MediaColumns.WIDTH, bounds.outWidth)
                v.put(MediaStore.MediaColumns.HEIGHT, bounds.outHeight)
            }
        }
    }

    /** Changes the rows; a row that stops pending (its file now written) is scanned. */
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?): Int {
        val (where, whereArgs) = where(uri, selection, args)
        val rows = db.query("files", arrayOf("_id", "_data", "media_type"), where, whereArgs, null, null, null).use { c ->
            generateSequence { if (c.moveToNext()) Triple(c.getLong(0), c.getString(1), c.getInt(2)) else null }.toList()
        }
        for ((id, path, type) in rows) {
            val v = ContentValues(values ?: ContentValues())
            if (v.getAsInteger(MediaStore.MediaColumns.IS_PENDING) == 0) scan(File(path), type, v)
            db.update("files", v, "_id=?", arrayOf(id.toString()))
        }
        if (rows.isNotEmpty()) context!!.contentResolver.notifyChange(uri, null)
        return rows.size
    }

    /** Removes the rows and their files. */
    override fun delete(uri: Uri, selection: String?, args: Array<String>?): Int {
        val (where, whereArgs) = where(uri, selection, args)
        db.query("files", arrayOf("_data"), where, whereArgs, null, null, null).use { c -> while (c.moveToNext()) File(c.getString(0)).delete() }
        return db.delete("files", where, whereArgs).also { if (it > 0) context!!.contentResolver.notifyChange(uri, null) }
    }

    override fun shutdown() = db.close()

    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor {
        val path = db.query("files", arrayOf("_data"), "_id=?", arrayOf(id(uri) ?: throw FileNotFoundException(uri.toString())), null, null, null)
            .use { if (it.moveToFirst()) it.getString(0) else null } ?: throw FileNotFoundException(uri.toString())
        return ParcelFileDescriptor.open(File(path).apply { parentFile?.mkdirs() }, ParcelFileDescriptor.parseMode(mode))
    }
}
