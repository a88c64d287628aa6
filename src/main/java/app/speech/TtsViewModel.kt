/*
 * Holds a text-to-speech engine for a screen and turns its callbacks into LiveData events.
 * Speaking and saving go through the same engine field. speak toggles between stopping and
 * starting playback. saveToWav synthesizes text into a timestamped WAV file in app storage, then
 * stores the text, path, file name and voice in the recording database once the engine reports
 * that utterance done. The engine starts as the shared TtsEngine instance; initTts may swap in a
 * private one and reattach the progress listener. Observers get init, save-done and error events,
 * plus an isSpeaking view state created on first request.
 */
package app.speech

import android.app.Application
import android.media.AudioManager
import android.os.Bundle
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.util.AppLog.log
import app.util.ItemEvent
import app.util.TimestampFormat
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import app.recording.RecordingDatabase

class TtsViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Starts as the shared engine and is reassigned by initTts; every speak, save and voice query
     * uses whichever engine is current.
     */
    private var tts: TextToSpeech
    /**
     * Keeps the engine obtained from TtsEngine so initTts can tell it apart from one it built, and
     * never shuts it down.
     */
    private val sharedTts: TextToSpeech

    private val saveEvents: MutableLiveData<ItemEvent> = MutableLiveData<ItemEvent>()

    private val ttsInitEvents: MutableLiveData<ItemEvent> = MutableLiveData<ItemEvent>()
    private val errorEvents: MutableLiveData<ItemEvent> = MutableLiveData<ItemEvent>()

    private val context = application.applicationContext
    private var filePath: String? = null
    /**
     * Callbacks match ids with contains, so a save id is this prefix plus a counter, for example
     * SAVE_UTT_ID0, then SAVE_UTT_ID1.
     */
    private val myUtteranceIdSave: String = "SAVE_UTT_ID"
    private val myUtteranceIdSpeak: String = "SPEAK_UTT_ID"

    private var recordingDatabase: RecordingDatabase? =
        RecordingDatabase(context)

    private val params: Bundle = Bundle()
    /**
     * Holds the most recent save. onDone falls back to it, together with filePath, when no pending
     * entry matches the finished id.
     */
    private var textToSave: TextToSave = TextToSave("","", 0)
    private var saveCount = 0
    // Each save waiting for its file, with its path, under the utterance id it was given.
    private val pendingSaves = ConcurrentHashMap<String, Pair<TextToSave, String?>>()

    /**
     * Stays null until getViewState is first called; before that, the mark methods and
     * stopSpeaking do not touch any state.
     */
    private var viewState: MutableLiveData<ViewState>? = null
    data class ViewState(
        val isSpeaking: Boolean,
        val error: String?,
    )

    private val ttsInitListener : TtsInitListener = object: TtsInitListener{
        override fun onInitSuccess(){
            postTtsInit("tts_init")
        }

        override fun onInitFailure(){
            log("tts onInitError")
        }
    }

    init {
        tts = (TtsEngine.companion.getInstance(
             TtsInitParams (
            context,
            ttsInitListener
        )
        ) as TtsEngine).tts
        sharedTts = tts

        setUtteranceListener(tts)
    }

    private fun defaultState() = ViewState(isSpeaking = false, error = null)

    private fun onTtsInit(status: Int) {
        // TextToSpeech reports failure as a negative status (ERROR is -1) and success as 0.
        if(status < 0) {
            log("some error $status")
        }else{
            log("onInitOk()2")
            postTtsInit("tts_init")
        }
    }
    private fun setUtteranceListener(tts: TextToSpeech) {
        // Progress callbacks do not arrive on the main thread, which is why the methods they reach
        // use postValue rather than setting values directly.
        tts.setOnUtteranceProgressListener(object : UtteranceProgressListener() {
            override fun onDone(utteranceId: String) {
                log("onDone $utteranceId")
                if (utteranceId.contains(myUtteranceIdSpeak)) {
                    markSpeakingStopped()
                }else if (utteranceId.contains(myUtteranceIdSave)) {

                    // Uses the text and path of the save that this utterance id was given to.
                    val (saved, savedPath) = pendingSaves.remove(utteranceId) ?: Pair(textToSave, filePath)
                    recordingDatabase?.insertRecordingWithText(
                        saved.textToSave,
                        savedPath,
                        saved.fileName,
                        getVoiceName())

                    // The event carries the fixed id "myID", whichever save finished.
                    postSaveDone("myID")
                }
            }

            // Failures of speaking and of saving are handled alike: isSpeaking is cleared and an
            // error event with an empty id is posted. Removing the id means a failed save leaves
            // no pending entry behind.
            override fun onError(utteranceId: String) {
                log("onError $utteranceId")
                pendingSaves.remove(utteranceId)
                markSpeakingStopped()
                postError("")
            }

            override fun onStart(utteranceId: String) {
                log("onStart $utteranceId")

                if (utteranceId.contains(myUtteranceIdSpeak)) {
                    markSpeakingStarted()
                }else if (utteranceId.contains(myUtteranceIdSave)) {

                }
            }
        })
    }

    // Posts the current view state with isSpeaking set, if the state is observed
    private fun markSpeakingStarted() {
        viewState?.let { it.postValue(it.value?.copy(isSpeaking = true)) }
    }

    private fun markSpeakingStopped() {
        viewState?.let { it.postValue(it.value?.copy(isSpeaking = false)) }
    }

    private fun stopSpeaking() {
        tts.stop()
        // Sets the value directly, so speak must run on the main thread once the view state
        // exists.
        viewState?.let { it.value = it.value?.copy(isSpeaking = false) }
    }

    fun postTtsInit(itemId: String) {
        val event = ItemEvent(itemId)
        ttsInitEvents.postValue(event)
    }

    fun postSaveDone(itemId: String) {
        val event = ItemEvent(itemId)
        saveEvents.postValue(event)
    }

    fun getVoiceName() : String{
        // Returns an empty string when the engine has no current voice or that voice has no
        // locale.
        return tts.voice?.locale?.displayName ?: ""
    }

    fun getTtsInitEvents(): LiveData<ItemEvent> {
        return ttsInitEvents
    }
    fun getSaveEvents(): LiveData<ItemEvent> {
        return saveEvents
    }

    fun getErrorEvents(): LiveData<ItemEvent> {
        return errorEvents
    }

    fun getViewState(): LiveData<ViewState> {
        if (viewState == null) {
            // The first observer starts from isSpeaking false and no error.
            viewState = MutableLiveData<ViewState>().apply { value = defaultState() }
        }
        return viewState as MutableLiveData<ViewState>
    }

    /**
     * Replaces the engine, so the progress listener has to be attached again to the new instance.
     * An engine that an earlier call made is shut down; the shared one stays for other screens.
     */
    fun initTts() {
        if (tts !== sharedTts) {
            tts.shutdown()
        }
        tts =
            TextToSpeech(
                context
            ) { status -> onTtsInit(status) }

        setUtteranceListener(tts)
    }

    fun saveToWav(str: String) {
        // The file list is only logged; nothing else uses it.
        val listOfFiles = context.fileList()
        for (s in listOfFiles) {
            log(s)
        }

        val fileName = TimestampFormat.format(System.currentTimeMillis()) + ".wav"
        val file: File = File(context.filesDir, fileName)
        filePath = file.absolutePath
        log("saveToWav(), fileName:  $fileName  PATH: $filePath")
        textToSave = TextToSave( str, fileName, System.currentTimeMillis())
        // Post-increment: with saveCount 0, this save gets SAVE_UTT_ID0 and the counter moves to
        // 1. The entry is registered before synthesis starts, so onDone can always find it.
        val utteranceId = myUtteranceIdSave + saveCount++
        pendingSaves[utteranceId] = Pair(textToSave, filePath)
        val paramsSave: Bundle = Bundle()
        paramsSave.putInt(TextToSpeech.Engine.KEY_PARAM_STREAM, AudioManager.STREAM_MUSIC)
        // Only queues the work; the file is finished when onDone receives this utterance id.
        tts.synthesizeToFile(
            str,
            paramsSave,
            file,
            utteranceId
        )

    }

    fun speak(strToSpeak: String) {

        // Acts as a toggle: while the engine is speaking, a call only stops it and the given text
        // is not spoken.
        if (tts.isSpeaking()) {
            stopSpeaking()
        } else {
            params.putInt(TextToSpeech.Engine.KEY_PARAM_STREAM, AudioManager.STREAM_MUSIC)
            // QUEUE_FLUSH drops whatever this engine still has queued before speaking. The fixed
            // speak id is what lets the callbacks update isSpeaking.
            tts.speak(
                strToSpeak,
                TextToSpeech.QUEUE_FLUSH,
                params,
                myUtteranceIdSpeak
            )
        }
    }

    fun postError(itemId: String) {
        val event = ItemEvent(itemId)
        errorEvents.postValue(event)
    }


}//TtsViewModel
