/*
 * Queues batches of image or audio files and uploads them one file at a time as multipart POST
 * requests, reporting each outcome through an UploadCallback. upload adds a QueuedUpload to a
 * static queue guarded by sLock. When that leaves exactly one entry in the queue, startWorking
 * launches an UploadTask for the head, and that task's completion pops the head and starts the
 * next, so batches run strictly in order. For each file, internalUpload opens the content, writes
 * the request body, reads the server's JSON reply and turns its file field into a URL.
 */
package me.garsavio.upload;

import android.content.Context;
import android.net.Uri;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.security.SecureRandom;
import java.util.LinkedList;
import java.util.Queue;
import java.util.UUID;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;

import org.json.JSONObject;

import me.garsavio.family_doctor.R;

public final class FileUploader {

    /**
     * Image file type.
     */
    public static final int TYPE_IMAGE = 49;
    /**
     * Audio file type.
     */
    public static final int TYPE_AUDIO = 67;

    /**
     * Zero-length array that serves only as the monitor for queue changes in addTask and popTask.
     */
    private static byte[] sLock = new byte[0];

    private static final int BUF_SIZE = 2048;

    /**
     * Read each time createConnection runs, so setConnTimeout affects connections opened
     * afterwards, not one already in progress.
     */
    private static int CONN_TIMEOUT = 3000;

    private static int READ_TIMEOUT = 60000;

    /**
     * Created lazily by getTasksList and reset to null by clearTasks when the last batch is
     * popped; the head entry is the batch currently being uploaded.
     */
    private static Queue<QueuedUpload> sTasksList = null;

    private static final String MEDIA_SERVER_URL = "https://media.cdn.example/@/media/";

    private static final String LINE_FEED = "\r\n";

    /**
     * Upload files, uri can be the string representation of a path("/sdcard/file.mp3"), or android
     * Uri object ("file:///sdcard/file.mp3", "content://blahblah...").<br/>
     * The caller MUST implement {@code UploadCallback}, because upload will taken place in another
     * thread, when it is finished, the result is returned in the callback's "onUploadReturn"
     * method. <br/> The passed in flag indicates which type this file is:
     * <ul>
     * <li>TYPE_IMAGE: image;</li>
     * <li>TYPE_AUDIO: audio;</li>
     * </ul>
     * 
     * @param context Android context(don't worry, it's no leak here)
     * @param type type of the file to be uploaded
     * @param callback callback to handle result
     * @param uris uri(s) of file(s)
     */
    public static void upload(Context context, int type, UploadCallback callback,
            Object... uris) {
        // Any other type value is rejected with an Error before anything is queued, so no callback
        // fires for it.
        if (type == TYPE_AUDIO || type == TYPE_IMAGE) {
            addTask(context, callback, type, uris);
        } else {
            throw new Error("only TYPE_AUDIO and TYPE_IMAGE are supported!");
        }
    }

    /**
     * Set connection timeout period, in milliseconds.<br/> default is 3000
     * 
     * @param ms milliseconds
     */
    public static void setConnTimeout(int ms) {
        CONN_TIMEOUT = ms;
    }

    /**
     * Set read-data timeout period, in milliseconds.<br/> default is 60000
     * 
     * @param ms milliseconds
     */
    public static void setReadTimeout(int ms) {
        READ_TIMEOUT = ms;
    }

    // helpers
    static UploadResult internalUpload(Context context, int type, Object uriOrPath) {
        // Chooses a path by the argument's runtime type: a String is treated as a file path, a Uri
        // is opened through the content resolver, and anything else yields a FileNotFoundException
        // result. A null context, which happens once the batch's weak reference has been cleared,
        // produces an UploadException result without touching the network.
        UploadResult ur = null;
        if (context == null) {
            ur = new UploadResult();
            ur.exception = new UploadException();
        } else if (uriOrPath instanceof String) {
            ur = internalUploadByPath(context, type, (String)uriOrPath);
        } else if (uriOrPath instanceof Uri) {
            ur = internalUploadByUri(context, type, (Uri)uriOrPath);
        } else {
            ur = new UploadResult();
            ur.exception = new FileNotFoundException("Cannot not find file "
                    + uriOrPath.toString() + ", are you kidding me??");
        }
        return ur;
    }

    private static UploadResult internalUploadByPath(Context context, int type, String path) {
        return internalUploadByUri(context, type, Uri.fromFile(new File(path)));
    }

    @SuppressWarnings("resource")
    private static UploadResult internalUploadByUri(Context context, int type, Uri uri) {
        // Every exit returns this object with filePathUri set; failures fill exception, and once a
        // response has been read, result holds the raw body.
        final UploadResult result = new UploadResult();
        InputStream is = null;
        result.filePathUri = uri;
        try {
            is = context.getContentResolver().openInputStream(uri);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            result.exception = e;
            return result;
        }

        // Open uploading HttpConnection
        final HttpURLConnection conn;
        try {
            // If the connection cannot be built, the input stream opened above is closed here
            // because no later step will close it.
            conn = createConnection(context);
        } catch (Exception e) {
            e.printStackTrace();
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e2) {
                    // ignored
                }
            }
            result.exception = e;
            return result;
        }

        // A fresh random boundary for each request, in the form ===<uuid>===, so it is unlikely to
        // appear inside the file bytes.
        final String boundary = "===" + UUID.randomUUID().toString() + "===";
        conn.addRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);

        OutputStream os = null;
        PrintWriter pw = null;
        try {
            os = conn.getOutputStream();
            // Autoflush writer over the same stream that addFilePart writes raw bytes to; it must
            // be flushed before any raw write so the text headers come before the bytes.
            pw = new PrintWriter(new OutputStreamWriter(os, "UTF-8"), true);

            // write type
            addFormField(pw, "type", type == TYPE_AUDIO ? "audio" : "image", boundary);
            // write file
            addFilePart(pw, os, is, boundary);
            // finish the request
            pw.flush();
            // The closing delimiter is the boundary with -- on both sides, which ends the
            // multipart body.
            pw.append("--" + boundary + "--").append(LINE_FEED);
            pw.flush();
        } catch (Exception e) {
            e.printStackTrace();
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e2) {
                    // ignored
                }
            }
            if (conn != null) {
                conn.disconnect();
            }
            result.exception = e;
            return result;
        } finally {
            // The output streams are closed on both success and failure; addFilePart has already
            // closed the file stream once its copy loop ran.
            if (os != null) {
                try {
                    os.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (pw != null) {
                pw.close();
            }
        }

        InputStream is2 = null;
        String returnJson = "";
        try {
            // getInputStream throws IOException for error status codes, so the catch branch reads
            // getErrorStream and result carries the server's error body alongside the exception.
            is2 = conn.getInputStream();
            returnJson = readInputStream(is2);
        } catch (IOException e) {
            e.printStackTrace();
            is2 = conn.getErrorStream();
            try {
                returnJson = readInputStream(is2);
            } catch (IOException e2) {
                // ignored
            }
            result.result = returnJson;
            if (conn != null) {
                conn.disconnect();
            }
            result.exception = e;
            return result;
        } finally {
            if (is2 != null) {
                try {
                    is2.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // We got a successful result
        if (conn != null) {
            conn.disconnect();
        }
        try {
            JSONObject jData = new JSONObject(returnJson);
            result.result = jData.getString("file");
            if (!result.result.startsWith("http://") && !result.result.startsWith("https://")) {
                result.result = MEDIA_SERVER_URL + result.result;
            }
        } catch (Exception e) {
            e.printStackTrace();
            result.result = returnJson;
            result.exception = e;
        }
        return result;
    }

    /**
     * Returns "" for a null stream; line terminators are kept.
     */
    private static String readInputStream(InputStream is) throws IOException {
        if (is == null) {
            return "";
        }
        // Decodes with the platform default charset, reading 4096-char chunks until end of stream.
        final BufferedReader bufReader = new BufferedReader(new InputStreamReader(is));
        final StringBuilder builder = new StringBuilder();
        final char[] chars = new char[4096];
        int count;
        try {
            while ((count = bufReader.read(chars)) != -1) {
                builder.append(chars, 0, count);
            }
            return builder.toString();
        } catch (IOException e) {
            throw e;
        } finally {
            try {
                bufReader.close();
            } catch (IOException e) {
                // ignored
            }
        }
    }

    private static HttpURLConnection createConnection(Context context) throws Exception {
        final SSLContext sslContext = SSLContext.getInstance("TLS");
        // default trust managers, so the server certificate is verified
        sslContext.init(null, null, new SecureRandom());
        final SSLSocketFactory sf = sslContext.getSocketFactory();

        // The upload address is a setting (string upload_url).
        final URL url = new URL(context.getString(R.string.upload_url));
        final HttpURLConnection conn = (HttpURLConnection)url.openConnection();
        // This static setter changes the process-wide default for HttpURLConnection objects
        // created after this call.
        HttpsURLConnection.setFollowRedirects(false);
        conn.setDoOutput(true);
        conn.setDoInput(true);
        // The custom socket factory applies only when upload_url is an https address; a plain http
        // URL skips it.
        if (conn instanceof HttpsURLConnection) {
            ((HttpsURLConnection)conn).setSSLSocketFactory(sf);
        }
        conn.setConnectTimeout(CONN_TIMEOUT);
        conn.setReadTimeout(READ_TIMEOUT);
        conn.setRequestMethod("POST");
        return conn;
    }

    /**
     * The size is captured inside the lock and the worker is started outside it. Only the call
     * that turns an empty queue into a one-entry queue starts work; later batches wait for the
     * running UploadTask to chain to them.
     */
    private static void addTask(Context context, UploadCallback callback, int type, Object... uris) {
        int taskSize;
        synchronized (sLock) {
            final Queue<QueuedUpload> tasks = getTasksList();
            QueuedUpload task = new QueuedUpload(context, callback, type, uris);
            tasks.add(task);
            taskSize = tasks.size();
        }
        if (taskSize == 1) {
            startWorking();
        }
    }

    /**
     * The charset parameter receives the boundary string; each field is written as a delimiter
     * line, headers, a blank line and then the value.
     */
    private static void addFormField(PrintWriter pw, String name, String value, String charset)
            throws IOException {
        pw.append("--" + charset).append(LINE_FEED);
        pw.append("Content-Disposition: form-data; name=\"" + name + "\"").append(LINE_FEED);
        pw.append("Content-Type: text/plain; charset=" + "UTF-8").append(LINE_FEED);
        pw.append(LINE_FEED);
        pw.append(value).append(LINE_FEED);
        pw.flush();
    }

    private static void addFilePart(PrintWriter pw, OutputStream os, InputStream is, String charset)
            throws IOException {
        pw.append("--" + charset).append(LINE_FEED);
        // The filename sent is the current time in milliseconds, not the file's own name.
        pw.append("Content-Disposition: form-data; name=\"file\"; filename=\""
                + System.currentTimeMillis() + "\"").append(LINE_FEED);
        // guessContentTypeFromStream needs mark and reset to peek at the leading bytes, so a
        // stream without mark support is wrapped in a BufferedInputStream first; when nothing
        // matches, application/octet-stream is sent.
        if (!is.markSupported()) {
            is = new BufferedInputStream(is);
        }
        final String contentType = URLConnection.guessContentTypeFromStream(is);
        pw.append("Content-Type: "
                + (contentType != null ? contentType : "application/octet-stream"))
                .append(LINE_FEED);
        pw.append("Content-Transfer-Encoding: binary").append(LINE_FEED);
        pw.append(LINE_FEED);
        // Flushing before the copy puts the part headers into os ahead of the raw file bytes.
        pw.flush();
        try {
            final byte[] buffer = new byte[BUF_SIZE];
            int bytesRead = -1;
            while ((bytesRead = is.read(buffer)) != -1) {
                os.write(buffer, 0, bytesRead);
            }
            os.flush();
        } catch (IOException e) {
            throw e;
        } finally {
            try {
                // The file stream is closed here whether or not the copy succeeded, so the caller
                // never has to close it.
                is.close();
            } catch (IOException e) {
                // ignored
            }
        }
        // The CRLF after the bytes separates the file data from the closing boundary that the
        // caller writes.
        pw.append(LINE_FEED);
        pw.flush();
    }

    static void popTask() {
        synchronized (sLock) {
            final Queue<QueuedUpload> tasks = getTasksList();
            // Removes the batch whose UploadTask has just finished; emptying the queue drops the
            // list, so getTasksList recreates it for the next upload.
            tasks.poll();
            if (tasks.size() == 0) {
                clearTasks();
            }
        }
    }

    static void startWorking() {
        // Starts the head batch without removing it; the batch stays queued until its task's
        // onPostExecute calls popTask.
        QueuedUpload task = getTasksList().peek();
        if (task != null) {
            batchUpload(task);
        }
    }

    private static void batchUpload(QueuedUpload task) {
        // One AsyncTask per batch; count is the number of files, so callbacks can tell when the
        // last one has returned.
        final UploadTask uploadTask = new UploadTask(task, task.files.length);
        uploadTask.execute(task.files);
    }

    private static Queue<QueuedUpload> getTasksList() {
        if (sTasksList == null) {
            sTasksList = new LinkedList<QueuedUpload>();
        }
        return sTasksList;
    }

    private static void clearTasks() {
        sTasksList = null;
    }
}
