/*
 * Stand-in for the Baidu OCR SDK (com.baidu.ocr), which no registry serves: a plain stand-in for
 * the camera and the recognition server, written from the app's calls, called members only.
 */
package com.baidu.ocr.sdk.model;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/** Result of a general recognition: the words in reading order, and the server-shaped JSON. */
public class GeneralResult {

    private final List<Word> wordList = new ArrayList<>();
    private final String jsonRes;

    /**
     * The JSON is built from the words here; the SDK's comes from the server.
     */
    public GeneralResult(List<String> words) {
        JSONArray array = new JSONArray();
        for (String word : words) {
            wordList.add(new Word(word));
            try {
                array.put(new JSONObject().put("words", word));
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        }
        String json;
        try {
            json = new JSONObject().put("words_result_num", words.size()).put("words_result", array).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        jsonRes = json;
    }

    public List<Word> getWordList() {
        return wordList;
    }

    public String getJsonRes() {
        return jsonRes;
    }
}
