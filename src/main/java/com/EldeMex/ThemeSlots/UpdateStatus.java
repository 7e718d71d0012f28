/*
 * Background task that sends the player's progress to the server through UserFunctions.UpdateUser;
 * the progress and completion callbacks do nothing, and the result is always null.
 */
package com.EldeMex.ThemeSlots;

import android.os.AsyncTask;

public class UpdateStatus extends AsyncTask<String, Integer, Long>{
	@Override
	protected void onProgressUpdate(Integer... data)  {
		
	}
	
	@Override
	protected void onPostExecute(Long result)
	{
		
	}
	
	

	@Override
	protected Long doInBackground(String... params)  {
        UserFunctions userFunction = new UserFunctions();
        // Arguments are positional and at least nine are required; with fewer, an
        // ArrayIndexOutOfBoundsException is thrown before any request is made.
        String uid = params[0];
        String CurExp = params[1];
        String CurCoins = params[2];
        String CurKast = params[3]; 
        String CurLevel = params[4];
        String Username = params[5];
        String androidID = params[6];
        String Resolutie = params[7];
        String Versie = params[8];
		userFunction.UpdateUser(uid, CurExp, CurCoins, CurKast, CurLevel,  Username, androidID, Resolutie, Versie);	
		
		return null;
	}
	
}
