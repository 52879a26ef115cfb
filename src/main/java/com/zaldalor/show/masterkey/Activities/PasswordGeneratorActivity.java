/*
 * Password generator screen. onCreate binds the length seek bar, four character-class switches,
 * the output text and three buttons into public fields, then attaches listeners. Each listener
 * receives the activity itself, so these fields and the password and passwordLength state are what
 * they share with it. GeneratorClickListener serves the copy, generate and close buttons, each
 * with its own byte (0, 1, 2), and LengthChangeListener follows the seek bar. Every view field is
 * bound before any listener is attached.
 */
package com.zaldalor.show.masterkey.Activities;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.zaldalor.show.masterkey.R;

import helpers.GeneratorClickListener;
import helpers.LengthChangeListener;

import kotlin.jvm.internal.Intrinsics;

@SuppressLint("UseSwitchCompatOrMaterialCode")
public final class PasswordGeneratorActivity  extends AppCompatActivity {
    public static final int defaultIndex = 0;
    /**
     * Starts at 0; onCreate never copies the seek bar's initial progress into it.
     */
    public int passwordLength;
    public String password;

    public Button copyButton;
    public TextView generatedPasswordView;
    public SeekBar lengthSeekBar;
    public TextView lengthText;
    /**
     * No switch gets a listener in onCreate, so code that needs their state must read it at that
     * time.
     */
    public Switch smallLetterSwitch;
    public Button generateButton;
    public Switch numberSwitch;
    public Switch symbolSwitch;
    public Switch capitalsSwitch;
    public Button closeButton;

    /**
     * Sets password to an empty string so it is not null before anything else writes it.
     */
    public PasswordGeneratorActivity() {
        this.password = "";
    }

    @SuppressLint("SetTextI18n")
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.setContentView(R.layout.password_generator);
        View view = this.findViewById(R.id.capitalsSwitch);
        // checkNotNullExpressionValue throws a NullPointerException naming the expression if the
        // layout has no view with that id, so a missing view fails here and not at first use.
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.capitalsSwitch)");
        this.capitalsSwitch = (Switch) view;
        view = this.findViewById(R.id.smallLetterSwitch);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.smallLetterSwitch)");
        this.smallLetterSwitch = (Switch) view;
        view = this.findViewById(R.id.generatedPasswordTextView);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.generatedPasswordTextView)");
        this.generatedPasswordView = (TextView) view;
        view = this.findViewById(R.id.lengthText);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.lengthText)");
        this.lengthText = (TextView) view;
        view = this.findViewById(R.id.lengthSeekBar);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.lengthSeekBar)");
        this.lengthSeekBar = (SeekBar) view;
        view = this.findViewById(R.id.generatePassword);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.generatePassword)");
        this.generateButton = (Button) view;
        view = this.findViewById(R.id.copyPassword);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.copyPassword)");
        this.copyButton = (Button) view;
        view = this.findViewById(R.id.closeActivity);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.closeActivity)");
        this.closeButton = (Button) view;
        view = this.findViewById(R.id.symbolSwitch);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.symbolSwitch)");
        this.symbolSwitch = (Switch) view;
        view = this.findViewById(R.id.numberSwitch);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.numberSwitch)");
        this.numberSwitch = (Switch) view;
        Button copyBtn = this.copyButton;
        // These re-checks of fields just assigned throw if they are ever null. The throw null line
        // is unreachable after throwUninitializedPropertyAccessException.
        if (copyBtn == null) {
            Intrinsics.throwUninitializedPropertyAccessException("copybtn");
            throw null;
        }

        // This byte is the only difference between the three GeneratorClickListener instances.
        byte copyAction = 0;
        copyBtn.setOnClickListener(new GeneratorClickListener(this, copyAction));
        SeekBar seekBar = this.lengthSeekBar;
        if (seekBar == null) {
            Intrinsics.throwUninitializedPropertyAccessException("seekBarka");
            throw null;
        }

        // Setting a listener does not call it, and seek bar events can only arrive after onCreate
        // returns, so the order of these attachments has no effect.
        seekBar.setOnSeekBarChangeListener(new LengthChangeListener(this));
        Button button = this.generateButton;
        if (button == null) {
            Intrinsics.throwUninitializedPropertyAccessException("genpassbtn");
            throw null;
        }

        byte generateAction = 1;
        button.setOnClickListener(new GeneratorClickListener(this, generateAction));
        button = this.closeButton;
        if (button == null) {
            Intrinsics.throwUninitializedPropertyAccessException("finishbtn");
            throw null;
        }

        byte closeAction = 2;
        button.setOnClickListener(new GeneratorClickListener(this, closeAction));
    }
}
