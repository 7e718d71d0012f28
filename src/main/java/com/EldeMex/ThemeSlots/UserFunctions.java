/*
 * Client for a single server endpoint: each method builds a list of form parameters whose tag
 * field selects the server action, passes it to JSONParser.getJSONFromUrl and returns the parsed
 * JSONObject. Registering, renaming, updating stats, loading details and checking a UID differ
 * only in their tag and fields. The parser lives in a static field that each constructor call
 * replaces, so all instances share the newest one.
 */
package com.EldeMex.ThemeSlots;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONObject;

public class UserFunctions {
    private static JSONParser jsonParser;
     
    private static String registerURL = "http://www.slots-server.example/android3/";
     
    //Actions/tags
    private static String update_tag = "update";
    private static String updateName_tag = "test";
    private static String register_tag = "registernew";
    private static String load_tag = "loaddetails";
    private static String getuid_tag = "getuid";
     
    // constructor
    public UserFunctions(){
        jsonParser = new JSONParser();
    }
     
	/**
	 * Any exception during the request is swallowed and null is returned, so callers must check
	 * for null.
	 */
	public JSONObject registerUser(String name, String exp, String coins, String androidID, String Resolutie, String Versie){
        JSONObject json = null;
        try {
        
        	// Building Parameters
            List<NameValuePair> params = new ArrayList<NameValuePair>();
            // These field names must match what the server reads; every value is sent as a string
            // exactly as given.
            params.add(new BasicNameValuePair("tag", register_tag));
            params.add(new BasicNameValuePair("name", name));
            params.add(new BasicNameValuePair("exp", exp));
            params.add(new BasicNameValuePair("coins", coins));
            params.add(new BasicNameValuePair("androidid", androidID));
            params.add(new BasicNameValuePair("resolutie", Resolutie));
            params.add(new BasicNameValuePair("versie", Versie));
             
            // getting JSON Object
            json = jsonParser.getJSONFromUrl(registerURL, params);
        } catch (Exception e) {
        }
        return json;
    }
        
    /**
     * Sends the uid and the new name under the updateName tag. Unlike registerUser and CheckUID,
     * it does not catch exceptions, so failures reach the caller.
     */
    public JSONObject UpdateUserName(final String uid, final String Name){
        JSONObject json = null;
        // Building Parameters
        List<NameValuePair> params = new ArrayList<NameValuePair>();
        params.add(new BasicNameValuePair("tag", updateName_tag));
        params.add(new BasicNameValuePair("uid", uid));
        params.add(new BasicNameValuePair("name", Name));

        // getting JSON Object
        json = jsonParser.getJSONFromUrl(registerURL, params);
         
        // return json
        return json;
    }  
    
    /**
     * Sends the full nine-field status; UpdateStatus calls this with its arguments in the same
     * order, and exceptions are not caught here.
     */
    public JSONObject UpdateUser(final String uid, final String exp, final String coins, final String CurKast, final String CurLevel, final String UserName,  final String AndroidID, final String Resolutie, final String Versie){
        JSONObject json = null;
        // Building Parameters
        List<NameValuePair> params = new ArrayList<NameValuePair>();
        params.add(new BasicNameValuePair("tag", update_tag));
        params.add(new BasicNameValuePair("uid", uid));
        params.add(new BasicNameValuePair("exp", exp));
        params.add(new BasicNameValuePair("coins", coins));
        params.add(new BasicNameValuePair("kast", CurKast));
        params.add(new BasicNameValuePair("level", CurLevel));
        params.add(new BasicNameValuePair("name", UserName));
        params.add(new BasicNameValuePair("androidid", AndroidID));
        params.add(new BasicNameValuePair("resolutie", Resolutie));
        params.add(new BasicNameValuePair("versie", Versie));
        
        // getting JSON Object
        json = jsonParser.getJSONFromUrl(registerURL, params);
         
        // return json
        return json;
    }
        
    /**
     * Requests the stored details for a uid; any exception propagates to the caller.
     */
    public JSONObject LoadUserDetails(final String uid){
        JSONObject json = null;
        // Building Parameters
        List<NameValuePair> params = new ArrayList<NameValuePair>();
        params.add(new BasicNameValuePair("tag", load_tag));
        params.add(new BasicNameValuePair("uid", uid));
         
        // getting JSON Object
        json = jsonParser.getJSONFromUrl(registerURL, params);
         
        // return json
        return json;
    }        
         
    /**
     * Asks the server about a uid; as with registerUser, any exception makes this return null.
     */
    public JSONObject CheckUID(final String uid){
        JSONObject json = null;
        try {
        
        	// Building Parameters
            List<NameValuePair> params = new ArrayList<NameValuePair>();
            params.add(new BasicNameValuePair("tag", getuid_tag));
            params.add(new BasicNameValuePair("uid", uid));
             
            // getting JSON Object
            json = jsonParser.getJSONFromUrl(registerURL, params);
        } catch (Exception e) {
        }
        return json;
    }      
}
