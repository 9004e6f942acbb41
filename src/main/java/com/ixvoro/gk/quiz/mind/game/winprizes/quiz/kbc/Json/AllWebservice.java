package com.ixvoro.gk.quiz.mind.game.winprizes.quiz.kbc.Json;

import android.util.Log;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONArray;
import org.json.JSONException;

public class AllWebservice {
	
	/**
	 * Fetches the url and parses the body as a JSON array. Each step only logs its own failure, so
	 * callers get null after any network, read or parse error, or when the body is not an array.
	 */
	public static JSONArray getJSONfromURL(String url){
		
	      InputStream is = null;
	      String result = "";
	      JSONArray jArray = null;
	     
	      
		// http get
				try{
			      HttpClient httpclient = new DefaultHttpClient();
			      HttpGet httpget = new HttpGet(url);
			      HttpResponse response = httpclient.execute(httpget);
			      HttpEntity entity = response.getEntity();
			      is = entity.getContent();
			    
			        }catch(Exception e){
			            Log.e("log_tag", "Error in http connection "+e.toString());
			           
			        }
			//convert response to string
			// Decoded as UTF-8, the encoding of JSON. Each line gets a \n added back because
			// readLine strips the terminator. Closing the reader closes the stream, also when a
			// read fails.
			try(BufferedReader reader = new BufferedReader(new InputStreamReader(is,"UTF-8"),8)){
			        StringBuilder sb = new StringBuilder();
			        String line = null;
			        while ((line = reader.readLine()) != null) {
			                sb.append(line + "\n");
			        }

			        result=sb.toString();
			}catch(Exception e){
			       Log.e("log_tag", "Error converting result "+e.toString());
			}
			
			//try parse the string to a JSON arry
			try{
			        jArray = new JSONArray(result);
			}catch(JSONException e){
					Log.e("log_tag", "Error parsing data "+e.toString());
			}
			
			
			return jArray;
	}

}
