package radio.adictiva.ui.promotion;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.TextView;

import androidx.Forget;
import androidx.Mask;
import androidx.SendForm;

import radio.adictiva.R;

public class ParticipeActivity extends Activity {
    public ProgressDialog pd;
    public EditText nameField, stateField, districtField, cityField, phoneField, birthdateField;
    public Bundle extras;
    public SharedPreferences contato;

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_participe);
        // The extras are used without a check, so the intent must carry a bundle.
        extras = getIntent().getExtras();
        contato = getSharedPreferences("contato", MODE_PRIVATE);
        getActionBar().setDisplayHomeAsUpEnabled(true);
        ((TextView) findViewById(R.id.title)).setText(extras.getString("title"));
        pd = new ProgressDialog(this);
        pd.setMessage(getString(R.string.string_sending));
        pd.setCancelable(false);
        nameField = findViewById(R.id.edtName);
        districtField = findViewById(R.id.edtDistrict);
        phoneField = findViewById(R.id.edtPhone);
        // There are two masks for two phone lengths. "(##) ####-####" holds 10 digits and "(##) #
        // ####-####" holds 11.
        phoneField.addTextChangedListener(new Mask(
                "(##) ####-####",
                "(##) # ####-####",
                phoneField));
        birthdateField = findViewById(R.id.edtBirthdate);
        // Dates have a single 8-digit form, so the same mask is given twice.
        birthdateField.addTextChangedListener(new Mask(
                "##/##/####",
                "##/##/####",
                birthdateField));
        cityField = findViewById(R.id.edtCity);
        stateField = findViewById(R.id.edtCountry);
        // Missing keys yield empty fields.
        nameField.setText(contato.getString("nome", ""));
        phoneField.setText(contato.getString("telefone", ""));
        birthdateField.setText(contato.getString("data", ""));
        districtField.setText(contato.getString("bairro", ""));
        cityField.setText(contato.getString("cidade", ""));
        stateField.setText(contato.getString("estado", ""));
        findViewById(R.id.btRemove).setOnClickListener(new Forget(this));
        findViewById(R.id.bt_send).setOnClickListener(new SendForm(this));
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
}
