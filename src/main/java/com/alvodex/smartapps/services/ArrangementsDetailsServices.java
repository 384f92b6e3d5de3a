/*
 * Background task that calls the ArrangementDetails endpoint under the configured service URL,
 * sending every map entry as a query parameter. It parses the JSON reply and shows the result in
 * an alert dialog on the main thread. The text is the reply's "error" value when present,
 * otherwise one "name: value" line per key, or a failure message when anything throws.
 */
package com.alvodex.smartapps.services;

import android.app.AlertDialog;
import android.content.Context;
import android.os.AsyncTask;

import com.alvodex.smartapps.R;
import com.alvodex.smartapps.util.MyLog;

import org.json.JSONObject;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Scanner;

/**
 * Asks the service for one arrangement's details (every value is a query parameter) and shows
 * them, one "name: value" line each, or the service's error, in a dialog.
 */
public class ArrangementsDetailsServices extends AsyncTask<Void, Void, String> {

    private final Context context;
    private final HashMap<String, Object> values;

    public ArrangementsDetailsServices(Context context, HashMap<String, Object> values) {
        this.context = context;
        this.values = values;
    }

    @Override
    protected String doInBackground(Void... params) {
        StringBuilder url = new StringBuilder(context.getString(R.string.service_url)).append("ArrangementDetails?");
        try {
            for (Map.Entry<String, Object> value : values.entrySet()) {
                // Keys and values are URL-encoded and each pair is followed by '&', so
                // {mbrsep=1001-1} gives "ArrangementDetails?mbrsep=1001-1&"; a null value is sent
                // as the text null.
                url.append(URLEncoder.encode(value.getKey(), "UTF-8")).append('=')
                        .append(URLEncoder.encode(String.valueOf(value.getValue()), "UTF-8")).append('&');
            }
            HttpURLConnection connection = (HttpURLConnection) new URL(url.toString()).openConnection();
            // Codes of 400 and above are read from the error stream, so a service error body is
            // still parsed for its message.
            InputStream body = connection.getResponseCode() < 400 ? connection.getInputStream() : connection.getErrorStream();
            JSONObject details;
            try (Scanner scanner = new Scanner(body, "UTF-8")) {
                // The \A delimiter makes next() return the whole body as one token; an empty body
                // throws and ends in the failure message.
                details = new JSONObject(scanner.useDelimiter("\\A").next());
            }
            if (details.has("error")) {
                return details.getString("error");
            }
            StringBuilder lines = new StringBuilder();
            for (Iterator<String> names = details.keys(); names.hasNext(); ) {
                String name = names.next();
                lines.append(name).append(": ").append(details.get(name)).append('\n');
            }
            return lines.toString();
        } catch (Exception e) {
            MyLog.print(e);
            return "The service cannot be reached: " + e.getMessage();
        }
    }

    @Override
    protected void onPostExecute(String message) {
        new AlertDialog.Builder(context)
                .setTitle(R.string.arrangements_screen_title)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
