package com.cynorel.smartnote;

import com.ralsato.smartbook.bean.UserInfo;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;

/** For the note tests: the replacement backend's notebook endpoints, called as the app calls them. */
public class NoteServer {

    /** Posts the form (name, value, name, value ...) with the user's uid and token; the reply body. */
    public static String post(String action, UserInfo user, String... form) throws Exception {
        StringBuilder body = new StringBuilder("uid=" + user.getId() + "&token=" + user.getToken());
        for (int i = 0; i < form.length; i += 2) {
            body.append('&').append(form[i]).append('=').append(URLEncoder.encode(form[i + 1], "UTF-8"));
        }
        HttpURLConnection conn = (HttpURLConnection) new URL(TestSupport.baseUrl() + "api.php/1_3/notebook/" + action).openConnection();
        conn.setRequestMethod("POST");
        conn.setDoOutput(true);
        conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = conn.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = conn.getInputStream(); Scanner s = new Scanner(in, "UTF-8")) {
            return s.useDelimiter("\\A").hasNext() ? s.next() : "";
        }
    }

    /** Saves a new note of noteType (1 plain, 2 OCR) in no category, as the note editor does. */
    public static String saveNote(UserInfo user, String name, String html, int noteType) throws Exception {
        return post("upLoadNote", user, "noteid", "", "notename", name, "content", html,
                "noteType", String.valueOf(noteType), "notebook_id", "");
    }
}
