/*
 * Appends one-line log records to a single file, with every method holding the class-wide lock.
 * setup stores the directory, file name and header. log and logThrowable wrap their text in a list
 * and pass it to write, which prefixes the header, creates the directory and file as needed, and
 * restarts the file when it would grow past the size limit.
 */
package unnamed;

import android.text.TextUtils;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;

public final class FileLogger {

    /**
     * Empty until setup runs; while fileName or header stays empty, write drops every message.
     */
    private static String logDir = "";
    private static String fileName = "";
    private static String header = "";

    public static synchronized void  log(String msg){
        List<String> msgList = new ArrayList<>();
        msgList.add(msg);
        write(msgList);
    }

    public static synchronized void logThrowable(Throwable throwable){
        List<String> msgList = new ArrayList<>();
        // A null throwable still writes a record, with an empty message after the header.
        String msg = "";
        if (throwable != null) {
            StringWriter stackTrace = new StringWriter();
            throwable.printStackTrace(new PrintWriter(stackTrace));
            msg = stackTrace.toString();

        }
        msgList.add(msg);
        write(msgList);

    }

    public static synchronized void setup(String dir, String name, String head){
        logDir = dir;
        fileName = name;
        header = head;
    }

    private static synchronized void write(List<String> msgList){
        if (TextUtils.isEmpty(fileName) || TextUtils.isEmpty(header)) {
            return;
        }
        StringBuffer content = new StringBuffer();
        content.append(header);
        for (String msg: msgList) {
            // Each record is the header, a comma and space, the message, then a newline, e.g.
            // "App, started".
            content.append(", " + msg);
        }
        content.append("\n");
        try {
            File dir = new File(logDir);
            if (!dir.exists()) {
                dir.mkdirs();
            }
            File file = new File(logDir, fileName);
            if (!file.exists()) {
                file.createNewFile();
            }
            long lenght = file.length();
            FileWriter fileWriter;
            // Start the file over once it would grow past 50 KB.
            if ((lenght + content.length()) > 50 * 1024) {
                // Example: with 50,000 bytes on disk and a 1,300-character record, the sum 51,300
                // exceeds 51,200, so the file is overwritten with this record alone.
                fileWriter = new FileWriter(file);
            } else {
                fileWriter = new FileWriter(file, true);
            }
            fileWriter.write(content.toString());
            fileWriter.flush();
            fileWriter.close();
        } catch (Exception e) {
        }
    }

}
