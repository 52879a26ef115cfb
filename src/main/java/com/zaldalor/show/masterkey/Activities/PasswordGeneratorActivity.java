package com.zaldalor.show.masterkey.Activities;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import checks.NullChecks;

import com.zaldalor.show.masterkey.R;

import helpers.GeneratorClickListener;
import helpers.LengthChangeListener;

/**
 * Builds random passwords from switch-selected character classes. The length comes from the seek
 * bar through LengthChangeListener.
 */
@SuppressLint("UseSwitchCompatOrMaterialCode")
public final class PasswordGeneratorActivity  extends AppCompatActivity {
    public static final int defaultIndex = 0;
    public int passwordLength;
    public String password;

    public Button copyButton;
    public TextView generatedPasswordView;
    public SeekBar lengthSeekBar;
    public TextView lengthText;
    public Switch smallLetterSwitch;
    public Button generateButton;
    public Switch numberSwitch;
    public Switch symbolSwitch;
    public Switch capitalsSwitch;
    public Button closeButton;

    public PasswordGeneratorActivity() {
        // Starts empty so copying before the first generate never reads null.
        this.password = "";
    }

    @SuppressLint("SetTextI18n")
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.setContentView(R.layout.password_generator);
        View view = this.findViewById(R.id.capitalsSwitch);
        // Each view is checked as soon as it is looked up, so a layout missing an id fails here
        // and names that id.
        NullChecks.checkNotNull(view, "findViewById(R.id.capitalsSwitch)");
        this.capitalsSwitch = (Switch) view;
        view = this.findViewById(R.id.smallLetterSwitch);
        NullChecks.checkNotNull(view, "findViewById(R.id.smallLetterSwitch)");
        this.smallLetterSwitch = (Switch) view;
        view = this.findViewById(R.id.generatedPasswordTextView);
        NullChecks.checkNotNull(view, "findViewById(R.id.generatedPasswordTextView)");
        this.generatedPasswordView = (TextView) view;
        view = this.findViewById(R.id.lengthText);
        NullChecks.checkNotNull(view, "findViewById(R.id.lengthText)");
        this.lengthText = (TextView) view;
        view = this.findViewById(R.id.lengthSeekBar);
        NullChecks.checkNotNull(view, "findViewById(R.id.lengthSeekBar)");
        this.lengthSeekBar = (SeekBar) view;
        view = this.findViewById(R.id.generatePassword);
        NullChecks.checkNotNull(view, "findViewById(R.id.generatePassword)");
        this.generateButton = (Button) view;
        view = this.findViewById(R.id.copyPassword);
        NullChecks.checkNotNull(view, "findViewById(R.id.copyPassword)");
        this.copyButton = (Button) view;
        view = this.findViewById(R.id.closeActivity);
        NullChecks.checkNotNull(view, "findViewById(R.id.closeActivity)");
        this.closeButton = (Button) view;
        view = this.findViewById(R.id.symbolSwitch);
        NullChecks.checkNotNull(view, "findViewById(R.id.symbolSwitch)");
        this.symbolSwitch = (Switch) view;
        view = this.findViewById(R.id.numberSwitch);
        NullChecks.checkNotNull(view, "findViewById(R.id.numberSwitch)");
        this.numberSwitch = (Switch) view;
        Button copyBtn = this.copyButton;
        // These re-checks of fields just assigned throw if they are ever null. The throw null line
        // is unreachable after throwUninitialized.
        if (copyBtn == null) {
            NullChecks.throwUninitialized("copybtn");
            throw null;
        }

        // Action codes select the GeneratorClickListener behaviour: 0 copies, 1 generates, 2
        // closes.
        byte copyAction = 0;
        copyBtn.setOnClickListener(new GeneratorClickListener(this, copyAction));
        SeekBar seekBar = this.lengthSeekBar;
        if (seekBar == null) {
            NullChecks.throwUninitialized("seekBarka");
            throw null;
        }

        seekBar.setOnSeekBarChangeListener(new LengthChangeListener(this));
        Button button = this.generateButton;
        if (button == null) {
            NullChecks.throwUninitialized("genpassbtn");
            throw null;
        }

        byte generateAction = 1;
        button.setOnClickListener(new GeneratorClickListener(this, generateAction));
        button = this.closeButton;
        if (button == null) {
            NullChecks.throwUninitialized("finishbtn");
            throw null;
        }

        byte closeAction = 2;
        button.setOnClickListener(new GeneratorClickListener(this, closeAction));
    }
}
