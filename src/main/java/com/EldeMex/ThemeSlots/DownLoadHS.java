/*
 * Refreshes the locally cached top-ten leaderboard in the background. doInBackground asks the
 * high-score service for ranks 0 to 9 one at a time and stores each name and level in
 * Assets.preferencesHS under HSN followed by the rank and HSL followed by the rank. Assets.load
 * must have run first, because the store is reached only through that static field.
 */
package com.EldeMex.ThemeSlots;

import android.os.AsyncTask;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

public class DownLoadHS extends AsyncTask<Integer, Integer, Long> {
    private static String UrlHighScore = "http://www.slotscores.example/android/";
    private static String KEY_SUCCESS = "success";
    private JSONParser jsonParser ;

    @Override
    protected void onProgressUpdate(Integer... progress) {
    }
        @Override
        protected Long doInBackground(Integer... arg0) {
            String res;
            try {
                jsonParser = new JSONParser();
                // Requests run one after another on the task's worker thread, not the UI thread.
                for(int i=0;i<10;i++) {

                    List<NameValuePair> params = new ArrayList<>();
                    params.add(new BasicNameValuePair("tag", "highscore"));
                    params.add(new BasicNameValuePair("number", Integer.toString(i)));
                    JSONObject jsonObject = jsonParser.getJSONFromUrl(UrlHighScore, params);
                    try {
                        res = jsonObject.getString(KEY_SUCCESS);

                        // A success value of 1 stores the returned entry, and any other number
                        // stores the placeholder pair. A non-numeric value throws
                        // NumberFormatException, which skips the inner catch and ends the loop in
                        // the outer one.
                        if (Integer.parseInt(res) == 1) {
                            Assets.preferencesHS.putString("HSN" + i, jsonObject.getString("Name"));
                            Assets.preferencesHS.putString("HSL" + i, jsonObject.getString("Level"));
                        } else {
                            Assets.preferencesHS.putString("HSN" + i, "Loading...");
                            Assets.preferencesHS.putString("HSL" + i, "0");
                        }
                    } catch (JSONException e) {
                        Assets.preferencesHS.putString("HSN" + i, "Loading...");
                        Assets.preferencesHS.putString("HSL" + i, "0");
                    }

                }
                // Values put into preferences are persisted only by flush. The outer catch flushes
                // as well, so ranks stored before a failure are kept.
                Assets.preferencesHS.flush();
            } catch (Exception e) {
                e.printStackTrace();
                Assets.preferencesHS.flush();
            }
            return null;
        }

    @Override
    protected void onPostExecute(Long result) {
    }
}
