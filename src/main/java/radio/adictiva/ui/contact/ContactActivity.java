package radio.adictiva.ui.contact;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.AutoCompleteTextView;
import android.widget.Button;

import androidx.SendContact;
import androidx.SendKey;

import radio.adictiva.R;

public class ContactActivity extends Activity {
    public AutoCompleteTextView subjectField, emailField, nameField, messageField;
    public ProgressDialog progressDialog;

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact);
        getActionBar().setDisplayHomeAsUpEnabled(true);
        setupViews();
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return true;
    }

    public void onDestroy() {
        super.onDestroy();
    }

    public void onBackPressed() {
        finish();
    }

    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        int orientation = newConfig.orientation;
        // Re-inflating replaces all views, so setupViews must follow or the new send button would
        // have no click listener.
        if (orientation == Configuration.ORIENTATION_PORTRAIT || orientation == Configuration.ORIENTATION_LANDSCAPE) {
            setContentView(R.layout.activity_contact);
            getActionBar().setDisplayHomeAsUpEnabled(true);
            setupViews();
        }
    }

    /**
     * Runs after every re-inflation. Field, dialog and listener references from before it point at
     * the discarded layout.
     */
    public final void setupViews() {
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(R.string.string_sending));
        // The user cannot dismiss this dialog while a send is in progress.
        progressDialog.setCancelable(false);
        nameField = findViewById(R.id.edtName);
        emailField = findViewById(R.id.edtEmail);
        messageField = findViewById(R.id.edtText);
        subjectField = findViewById(R.id.edtSubject);
        Button button = findViewById(R.id.btSend);
        button.setOnClickListener(new SendContact(this));
        messageField.setOnEditorActionListener(new SendKey(button));
    }
}
