/*
 * Runs logcat once and gathers the lines whose text contains this process's id into a
 * StringBuilder, each line preceded by a newline.
 */
package com.dorvavo.magclonerbase.mcutils;

import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public final class LogCatReport
{
    private static final String TAG = LogCatReport.class.getCanonicalName();
    /**
     * Computed once at class load from the current pid.
     */
    private static final String processId = Integer.toString(android.os.Process.myPid());

    public static StringBuilder getLog() {
        StringBuilder log = new StringBuilder();
        BufferedReader bufferedReader = null;
        try {
            // The -d flag makes logcat print its buffer and exit, so the read loop reaches end of
            // stream; threadtime puts the pid in every line.
            String[] command = new String[]{"logcat", "-d", "-v", "threadtime"};

            Process process = Runtime.getRuntime().exec(command);
            bufferedReader = new BufferedReader(new InputStreamReader(process.getInputStream()));
            String currentLine;
            // Keep only lines that belong to this app's process
            while ((currentLine = bufferedReader.readLine()) != null) {
                if (currentLine.contains(processId)) {
                    log.append("\n");
                    log.append(currentLine);
                }
            }
        } catch (IOException e) {
            // On failure whatever was gathered so far, possibly nothing, is still returned.
            Log.e(TAG, "getLog failed", e);
        } finally {
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return log;
    }
}
