/*
 * Provides a text editor whose content is passed to a TtsViewModel to be saved as WAV or spoken,
 * and reflects the view model's LiveData streams back into the UI. The host context must implement
 * SpeakingListener, which onAttach checks. onCreateView inflates the binding, and
 * onActivityCreated gets the view model and observes four streams for as long as the view lives.
 * The binding is dropped in onDestroyView. Calling markPendingSave makes the next onResume
 * reinitialize TTS once.
 */
package app.speech;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.databinding.TextEditBinding;
import kotlin.text.StringsKt;
import app.util.AppLog;
import app.util.ItemEvent;
import kotlin.jvm.internal.Intrinsics;

public final class TextEditFragment extends Fragment {

  /**
   * Holds no members and exists only as a static instance.
   */
  public static final Companion companion = new Companion();

  /**
   * Non-null from onCreateView until onDestroyView; read through getBinding, which fails outside
   * that window.
   */
  private TextEditBinding binding;
  /**
   * Assigned in onAttach; every use throws if the fragment was never attached.
   */
  private SpeakingListener speakingListener;
  private TtsViewModel viewModel;
  /**
   * Set by markPendingSave and cleared by the first onResume that sees it.
   */
  private boolean pendingSave;

  /**
   * Acts only when the event carries a non-null value: it removes the progress bar from layout
   * (GONE) and tells the host that speech finished.
   */
  private static final void onSpeechDone(TextEditFragment textEditFragment, ItemEvent event) {
    Intrinsics.checkNotNullParameter(textEditFragment, "this$0");
    String str = event.getValue();
    if (str != null) {
      textEditFragment.getBinding().progress.setVisibility(View.GONE);
      SpeakingListener speakingListener = textEditFragment.speakingListener;
      if (speakingListener == null) {
        // This helper always throws, so the null assignment after it never runs.
        Intrinsics.throwUninitializedPropertyAccessException("speakingListener");
        speakingListener = null;
      }
      speakingListener.onSpeechFinished();
    }
  }

  /**
   * Refreshes the voice label from the view model once an init event carries a value.
   */
  private static final void onTtsInitialized(TextEditFragment textEditFragment, ItemEvent event) {
    Intrinsics.checkNotNullParameter(textEditFragment, "this$0");
    String str = event.getValue();
    if (str != null) {
      TextView textView = textEditFragment.getBinding().voiceName;
      TtsViewModel ttsViewModel = textEditFragment.viewModel;
      if (ttsViewModel == null) {
        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        ttsViewModel = null;
      }
      textView.setText(ttsViewModel.getVoiceName());
    }
  }

  /**
   * Uses the application context while attached; otherwise null is passed to the toast.
   */
  private static final void showFileNotFoundToast(TextEditFragment textEditFragment, ItemEvent event) {
    Intrinsics.checkNotNullParameter(textEditFragment, "this$0");
    String str = event.getValue();
    if (str != null) {
      Context applicationContext;
      Context context = textEditFragment.getContext();
      if (context != null) {
        applicationContext = context.getApplicationContext();
      } else {
        applicationContext = null;
      }
      Toast.makeText(applicationContext, textEditFragment.getString(com.dhristov.si.R.string.lang_files_not_found), Toast.LENGTH_LONG).show();
    }
  }

  /**
   * Shows a message with a single OK button that only dismisses the dialog.
   */
  private final void showErrorDialog(String errorMessage) {
    AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
    builder.setMessage(errorMessage).setPositiveButton("OK", (di, i) -> dismissDialog(di, i)).create().show();
  }

  private static final void dismissDialog(DialogInterface di, int i) {
    di.dismiss();
  }

  /**
   * This property is only valid between onCreateView and
   * onDestroyView.
   */
  private final TextEditBinding getBinding() {
    TextEditBinding textEditBinding = this.binding;
    Intrinsics.checkNotNull(textEditBinding);
    return textEditBinding;
  }

  /**
   * Progress is hidden as INVISIBLE first, so a null state still clears it. A non-null state then
   * forwards its speaking flag to the host.
   */
  private final void applyViewState(TtsViewModel.ViewState viewState) {
    getBinding().progress.setVisibility(View.INVISIBLE);
    if (viewState == null) {
      AppLog.log("uiOutput == null");
      return;
    }
    if (viewState.isSpeaking()) {
      SpeakingListener speakingListener = this.speakingListener;
      if (speakingListener == null) {
        Intrinsics.throwUninitializedPropertyAccessException("speakingListener");
        speakingListener = null;
      }
      speakingListener.onSpeakingChanged(true);
    } else {
      SpeakingListener speakingListener = this.speakingListener;
      if (speakingListener == null) {
        Intrinsics.throwUninitializedPropertyAccessException("speakingListener");
        speakingListener = null;
      }
      speakingListener.onSpeakingChanged(false);
    }
  }

  /**
   * Observer target: checks the arguments, then delegates to applyViewState.
   */
  private static final void onViewStateChanged(TextEditFragment textEditFragment,
                                               TtsViewModel.ViewState viewState) {
    Intrinsics.checkNotNullParameter(textEditFragment, "this$0");
    Intrinsics.checkNotNullParameter(viewState, "viewState");
    textEditFragment.applyViewState(viewState);
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Releases the binding with the view; later getBinding calls fail until onCreateView runs
    // again.
    this.binding = null;
  }

  @Override
  public void onResume() {
    // The flag is cleared before initTts, so a single markPendingSave triggers at most one
    // reinitialization.
    if (this.pendingSave) {
      this.pendingSave = false;
      TtsViewModel ttsViewModel = this.viewModel;
      if (ttsViewModel == null) {
        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        ttsViewModel = null;
      }
      ttsViewModel.initTts();
    }
    // The voice label is refreshed on every resume, not just after reinitialization.
    TextView textView = getBinding().voiceName;
    TtsViewModel ttsViewModel = this.viewModel;
    if (ttsViewModel == null) {
      Intrinsics.throwUninitializedPropertyAccessException("viewModel");
      ttsViewModel = null;
    }
    textView.setText(ttsViewModel.getVoiceName());
    super.onResume();
  }

  public final void saveText() {
    Editable text = getBinding().editText.getText();
    Intrinsics.checkNotNullExpressionValue(text, "getText(...)");
    // Only zero-length text is refused here; whitespace-only text passes, unlike the isBlank check
    // in saveTextToFile.
    if (text.length() == 0) {
      String string = getString(com.dhristov.si.R.string.nothing_t0_save);
      Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
      showErrorDialog(string);
      return;
    }
    // The progress bar shown here is hidden again by applyViewState or onSpeechDone.
    getBinding().progress.setVisibility(View.VISIBLE);
    TtsViewModel ttsViewModel = this.viewModel;
    if (ttsViewModel == null) {
      Intrinsics.throwUninitializedPropertyAccessException("viewModel");
      ttsViewModel = null;
    }
    ttsViewModel.saveToWav(getBinding().editText.getText().toString());
  }

  public final void clearText() {
    Editable text = getBinding().editText.getText();
    Intrinsics.checkNotNullExpressionValue(text, "getText(...)");
    // Empty text shows the same message dialog; otherwise the Editable is cleared in place.
    if (text.length() == 0) {
      String string = getString(com.dhristov.si.R.string.nothing_t0_save);
      Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
      showErrorDialog(string);
      return;
    }
    getBinding().editText.getText().clear();
  }

  public final void markPendingSave() {
    this.pendingSave = true;
  }

  public final void saveTextToFile() {
    Editable text = getBinding().editText.getText();
    Intrinsics.checkNotNullExpressionValue(text, "getText(...)");
    // isBlank also treats whitespace-only text, such as "  ", as empty.
    if (StringsKt.isBlank(text)) {
      String string = getString(com.dhristov.si.R.string.nothing_t0_save);
      Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
      showErrorDialog(string);
    }
    TtsViewModel ttsViewModel = this.viewModel;
    if (ttsViewModel == null) {
      Intrinsics.throwUninitializedPropertyAccessException("viewModel");
      ttsViewModel = null;
    }
    // Sends the current editor text to the view model's speak method.
    ttsViewModel.speak(getBinding().editText.getText().toString());
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // A provider scoped to the fragment returns the same view model across view recreation, so its
    // state outlives the binding.
    TtsViewModel ttsViewModel = new ViewModelProvider(this).get(TtsViewModel.class);
    this.viewModel = ttsViewModel;
    if (ttsViewModel == null) {
      Intrinsics.throwUninitializedPropertyAccessException("viewModel");
      ttsViewModel = null;
    }
    // Observers are tied to the view lifecycle owner, so they stop when the view and its binding
    // are destroyed.
    ttsViewModel.getViewState().observe(getViewLifecycleOwner(),
        event -> onViewStateChanged(this, event));
    ttsViewModel.getSaveEvents().observe(getViewLifecycleOwner(),
        event -> onSpeechDone(this, event));
    ttsViewModel.getTtsInitEvents().observe(getViewLifecycleOwner(),
        event -> onTtsInitialized(this, event));
    ttsViewModel.getErrorEvents().observe(getViewLifecycleOwner(),
        event -> showFileNotFoundToast(this, event));
  }

  @Override
  public void onAttach(Context context) {
    Intrinsics.checkNotNullParameter(context, "context");
    super.onAttach(context);
    // A host that does not implement the callback interface makes attach fail with a
    // RuntimeException.
    if (context instanceof SpeakingListener) {
      this.speakingListener = (SpeakingListener) context;
      return;
    }
    throw new RuntimeException(context + " must implement SpeakingListener");
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(inflater, "inflater");
    // attachToParent is false because the fragment container adds the returned root itself.
    this.binding = TextEditBinding.inflate(inflater, viewGroup, false);
    return getBinding().getRoot();
  }

  /**
   * Implemented by the host context; receives speaking-state changes and speech-finished notices.
   */
  public interface SpeakingListener {
    void onSpeakingChanged(boolean speaking);

    void onSpeechFinished();
  }

  public static final class Companion {
    private Companion() {
    }
  }
}
