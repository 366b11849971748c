/*
 * Contact-form click handler plus shared HTTP helpers: filled checks the required fields, send
 * URL-encodes a form and posts it off the UI thread, and request does a blocking GET or POST and
 * returns the whole reply as text. Player, PromotionsTab and SendForm reuse these static methods.
 */
package androidx;

import android.app.*;
import android.net.*;
import android.view.*;
import android.widget.*;

import java.io.*;
import java.net.*;
import java.util.*;

import radio.adictiva.*;
import radio.adictiva.ui.contact.*;

public class SendContact implements View.OnClickListener {
    private final ContactActivity a;

    public SendContact(ContactActivity activity) { a = activity; }

    public void onClick(View v) {
        EditText[] fields = {a.nameField, a.emailField, a.subjectField, a.messageField};
        if (filled(fields)) send(a, a.progressDialog, "contato", "nome", fields[0].getText(), "email", fields[1].getText(), "assunto", fields[2].getText(), "mensagem", fields[3].getText());
    }

    public static String request(String url, String form) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        // A non-null form makes the request a POST with that body in UTF-8; null leaves it a GET.
        if (form != null) {
            connection.setDoOutput(true);
            connection.getOutputStream().write(form.getBytes("UTF-8"));
        }
        // The \A delimiter makes next() return the whole stream as one token; an empty reply gives
        // "".
        Scanner answer = new Scanner(connection.getInputStream(), "UTF-8").useDelimiter("\\A");
        return answer.hasNext() ? answer.next() : "";
    }

    public static boolean filled(EditText... fields) {
        boolean filled = true;
        for (EditText field : fields) {
            // Every empty field gets the error, not only the first, because the loop never stops
            // early.
            if (field.length() == 0) field.setError(field.getContext().getString(R.string.required));
            filled &= field.length() > 0;
        }
        return filled;
    }

    public static void send(Activity activity, ProgressDialog dialog, String path, CharSequence... form) {
        StringBuilder body = new StringBuilder();
        // Keys and values alternate: ("nome", "a&b", "email", "x") gives nome=a%26b&email=x, with
        // each part encoded so that an ampersand inside a value cannot split it.
        for (int i = 0; i < form.length; i++) body.append(i == 0 ? "" : i % 2 == 0 ? "&" : "=").append(Uri.encode(form[i].toString()));
        dialog.show();
        new Thread(() -> {
            boolean ok = true;
            try {
                request(activity.getString(R.string.api) + path, body.toString());
            } catch (IOException e) {
                ok = false;
            }
            // ok is reassigned, so it is copied into the effectively final done for use in the
            // lambda.
            boolean done = ok;
            activity.runOnUiThread(() -> {
                dialog.dismiss();
                Toast.makeText(activity, done ? R.string.sent : R.string.offline, Toast.LENGTH_LONG).show();
            });
        }).start();
    }
}
