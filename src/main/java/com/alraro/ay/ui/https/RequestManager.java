package com.alraro.ay.ui.https;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.support.v7.app.AlertDialog;

import com.alraro.ay.ad.util.Constants;
import com.alraro.ay.ad.util.Logger;
import com.alraro.ay.ad.util.Tool;
import com.alraro.ay.ui.entity.News;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Requests to the news and update server at Constants.SERVER_URL. Each request runs off the main
 * thread and answers on it; a failed one (no answer, or an error answer) is only logged and its
 * listener is never called.
 */
public class RequestManager {
    private static final String TAG = "RequestManager";
    private static final int TIME_OUT = 5000;
    private static RequestManager mInstance;

    public static RequestManager getInstance() {
        if (mInstance == null) {
            mInstance = new RequestManager();
        }
        return mInstance;
    }

    public interface OnNewsListener {
        void onNews(News news);
    }

    private interface OnResponseListener {
        void onResponse(String body);
    }

    /**
     * Loads the news of one category, e.g. "keji"; the server answers an unknown one with 404.
     */
    public void requestNews(String type, final OnNewsListener listener) {
        request(Constants.SERVER_URL + "news?type=" + type, new OnResponseListener() {
            @Override
            public void onResponse(String body) {
                listener.onNews(new Gson().fromJson(body, News.class));
            }
        });
    }

    /**
     * Reads the update info {"versionCode":..,"url":".."}. Only a version code above the app's
     * own shows the update dialog, whose button opens the download url.
     */
    public void requestApk(final Context context, final Activity activity) {
        request(Constants.SERVER_URL + "update", new OnResponseListener() {
            @Override
            public void onResponse(String body) {
                JsonObject info = new Gson().fromJson(body, JsonObject.class);
                if (info.get("versionCode").getAsInt() > Tool.getVersionCode(context)) {
                    showUpdateDialog(activity, info.get("url").getAsString());
                }
            }
        });
    }

    private void showUpdateDialog(final Activity activity, final String url) {
        new AlertDialog.Builder(activity)
                .setTitle("发现新版本")
                .setMessage("有新版本可以下载，是否更新？")
                .setPositiveButton("立即下载", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    }
                })
                .show();
    }

    private void request(final String url, final OnResponseListener listener) {
        new AsyncTask<Void, Void, String>() {
            @Override
            protected String doInBackground(Void... voids) {
                try {
                    return load(url);
                } catch (IOException e) {
                    Logger.outPut(TAG, "request failed: " + url + " " + e);
                    return null;
                }
            }

            @Override
            protected void onPostExecute(String body) {
                if (body != null) {
                    listener.onResponse(body);
                }
            }
        }.execute();
    }

    private String load(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setConnectTimeout(TIME_OUT);
            connection.setReadTimeout(TIME_OUT);
            // An error answer, such as 404 for an unknown category, throws here.
            InputStream in = connection.getInputStream();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int length;
            while ((length = in.read(buffer)) != -1) {
                out.write(buffer, 0, length);
            }
            return out.toString("UTF-8");
        } finally {
            connection.disconnect();
        }
    }
}
