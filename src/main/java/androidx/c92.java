package androidx;

import android.app.*;
import android.view.*;
import android.widget.*;

import java.io.*;
import java.net.*;
import java.util.*;

import radio.adictiva.*;
import radio.adictiva.ui.contact.*;

public class c92 implements View.OnClickListener {
    private final ContactActivity a;

    public c92(ContactActivity activity) {
        a = activity;
    }

    public void onClick(View v) {
        EditText[] fields = {a.nameField, a.emailField, a.subjectField, a.messageField};
        if (b(fields)) c(a, a.progressDialog, "contato", () -> {
            for (EditText field : fields) field.setText("");
        }, "nome", fields[0].getText().toString(), "email", fields[1].getText().toString(),
                "assunto", fields[2].getText().toString(), "mensagem", fields[3].getText().toString());
    }

    /** GETs the url's text, or POSTs the form to it. */
    public static String a(String url, String form) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(5000);
        if (form != null) {
            connection.setDoOutput(true);
            connection.getOutputStream().write(form.getBytes("UTF-8"));
        }
        if (connection.getResponseCode() != 200) throw new IOException(url);
        return form != null ? null : new Scanner(connection.getInputStream(), "UTF-8").useDelimiter("\\A").next();
    }

    /** Marks each empty field; true when none is. */
    public static boolean b(EditText... fields) {
        boolean filled = true;
        for (EditText field : fields) {
            if (field.length() == 0) field.setError(field.getContext().getString(R.string.required));
            filled &= field.length() > 0;
        }
        return filled;
    }

    /** Posts the name, value pairs to the server's path behind the dialog, says whether they were sent, and runs sent if so. */
    public static void c(Activity activity, ProgressDialog dialog, String path, Runnable sent, String... form) {
        dialog.show();
        String url = activity.getString(R.string.api) + path;
        new Thread(() -> {
            boolean ok = true;
            try {
                StringBuilder body = new StringBuilder();
                for (int i = 0; i < form.length; i++) body.append(i == 0 ? "" : i % 2 == 0 ? "&" : "=").append(URLEncoder.encode(form[i], "UTF-8"));
                a(url, body.toString());
            } catch (IOException e) {
                ok = false;
            }
            boolean done = ok;
            activity.runOnUiThread(() -> {
                dialog.dismiss();
                Toast.makeText(activity, done ? R.string.sent : R.string.not_sent, Toast.LENGTH_LONG).show();
                if (done && sent != null) sent.run();
            });
        }).start();
    }
}
