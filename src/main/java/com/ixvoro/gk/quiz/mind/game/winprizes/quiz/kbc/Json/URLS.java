/*
 * Holds a shared base path for web service addresses.
 */
package com.ixvoro.gk.quiz.mind.game.winprizes.quiz.kbc.Json;

public class URLS {
	
	public static String webservice_path = "http://webservice.example/Android_App/quiz/kbc/";

}
