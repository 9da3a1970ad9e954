/*
 * Concrete binding for the chat input layout with audio recording. It maps the inflated view tree
 * into a 25-slot array, hands the views to ChatInputBinding, and keeps two included-layout
 * bindings in step with itself. The word dirtyFlags records what needs rebinding: invalidateAll
 * and change callbacks from the two included bindings set bits, and requestRebind schedules
 * executeBindings, which clears the flags and runs the included bindings' pending work. Lifecycle
 * owner, invalidation and pending-binding checks are forwarded to both included bindings.
 */
package app.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.vellano.vellano.widget.NoScrollGridView;
import com.lqr.emoji.EmotionLayout;
import com.zhy.autolayout.AutoFrameLayout;

public class ChatInputWithAudioBinding extends ChatInputBinding {
  /**
   * The capacity of 25 matches the bindings array size. Each setIncludes call gives the slot of
   * the parent view holding the include, the include's tag name, the slot that receives its
   * binding, and its layout resource.
   */
  @Nullable
  public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(25);

  @Nullable
  public static final SparseIntArray viewsWithIds;

  static {
    includes.setIncludes(1, new String[] {"layout_audio_record_2"}, new int[] {5}, new int[] {R.layout.layout_audio_record_2});
    includes.setIncludes(3, new String[] {"layout_record_audio_preview"}, new int[] {4}, new int[] {R.layout.layout_record_audio_preview});
    // Each entry pairs a view id with the slot mapBindings fills for it. Slots 6 to 24 come from
    // this table; the lower slots are filled from binding tags or from the includes.
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(2131297267, 6);
    viewsWithIds.put(2131296510, 7);
    viewsWithIds.put(2131297595, 8);
    viewsWithIds.put(2131296511, 9);
    viewsWithIds.put(2131297590, 10);
    viewsWithIds.put(2131296623, 11);
    viewsWithIds.put(2131297568, 12);
    viewsWithIds.put(2131296731, 13);
    viewsWithIds.put(2131296972, 14);
    viewsWithIds.put(2131296886, 15);
    viewsWithIds.put(2131296884, 16);
    viewsWithIds.put(2131296883, 17);
    viewsWithIds.put(2131296882, 18);
    viewsWithIds.put(2131296885, 19);
    viewsWithIds.put(2131296532, 20);
    viewsWithIds.put(2131296649, 21);
    viewsWithIds.put(2131296601, 22);
    viewsWithIds.put(2131296924, 23);
    viewsWithIds.put(2131297566, 24);
  }

  // bit 0: record preview changed, bit 1: audio record changed, bit 2: full rebind
  public long dirtyFlags = -1L;

  // views
  @NonNull
  public final LinearLayout containerLeft;

  /**
   * Slots 1 and 3, the parents the includes table attaches the two included layouts to, are kept
   * as fields of this subclass only.
   */
  @NonNull
  public final LinearLayout containerRight;

  /**
   * mapBindings walks the root and fills the 25-slot array before delegating. A view the layout
   * lacks leaves its slot null.
   */
  public ChatInputWithAudioBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, includes, viewsWithIds));
  }
  /**
   * Passes 2 as the local field count, one observable slot per included binding, which matches the
   * two cases in onFieldChange. Each cast assumes its slot holds the view type the layout declares
   * there.
   */
  public ChatInputWithAudioBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 2
        , (Button) bindings[7]
        , (Button) bindings[9]
        , (CheckBox) bindings[20]
        , (EmotionLayout) bindings[22]
        , (EditText) bindings[11]
        , (AutoFrameLayout) bindings[21]
        , (NoScrollGridView) bindings[13]
        , (ImageView) bindings[18]
        , (ImageView) bindings[17]
        , (ImageView) bindings[16]
        , (ImageView) bindings[19]
        , (ImageView) bindings[15]
        , (GifChronometerBinding2) bindings[4]
        , (FrameLayout) bindings[23]
        , (GifItemBinding) bindings[5]
        , (LinearLayout) bindings[14]
        , (LinearLayout) bindings[2]
        , (RelativeLayout) bindings[6]
        , (FrameLayout) bindings[0]
        , (TextView) bindings[24]
        , (TextView) bindings[12]
        , (TextView) bindings[10]
        , (TextView) bindings[8]
        );
    // Clears the tags mapBindings used to locate these views so they are not read as binding
    // markers later. The root gets its own tag from setRootTag instead.
    this.linearLayoutRight.setTag(null);
    this.containerLeft = (LinearLayout) bindings[1];
    this.containerLeft.setTag(null);
    this.containerRight = (LinearLayout) bindings[3];
    this.containerRight.setTag(null);
    this.frameContainer.setTag(null);
    setRootTag(root);
    // Replaces the initial -1 with the full-rebind bit and schedules the first executeBindings.
    invalidateAll();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // Both included bindings receive the same owner, so lifecycle-aware data they observe follows
    // the same lifecycle as this binding.
    super.setLifecycleOwner(lifecycleOwner);
    this.audioRecord.setLifecycleOwner(lifecycleOwner);
    this.recordPreview.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean hasPendingBindings() {
    // Only this binding's flag word is read under the lock; the included bindings are checked
    // afterwards through their own methods. Any one of the three being dirty returns true.
    synchronized (this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    if (audioRecord.hasPendingBindings()) {
        return true;
    }
    if (recordPreview.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigns rather than ORs, so bits 0x1 and 0x2 are dropped; the full rebind covers them.
      dirtyFlags = 0x4L;
    }
    audioRecord.invalidateAll();
    recordPreview.invalidateAll();
    // Schedules executeBindings rather than running it at once, so several invalidations before
    // the next pass collapse into one.
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the record preview and 1 is the audio record. Any other id returns false
    // and triggers nothing.
    switch (localFieldId) {
      case 0 :
        return onChangeRecordPreview((GifItemBinding) object, fieldId);
      case 1 :
        return onChangeAudioRecord((GifChronometerBinding2) object, fieldId);
    }
    return false;
  }
  private boolean onChangeRecordPreview(GifItemBinding RecordPreview, int fieldId) {
    // Only fieldId 0, the whole-object change, sets bit 0x1 and returns true. Other field ids
    // return false, so no rebind follows.
    if (fieldId == 0) {
      synchronized(this) {
                dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeAudioRecord(GifChronometerBinding2 AudioRecord, int fieldId) {
    // Same rule for the audio record, setting bit 0x2.
    if (fieldId == 0) {
      synchronized(this) {
                dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Taking and zeroing the flags inside the lock means a change that arrives while bindings run
    // sets fresh bits for another pass instead of being lost.
    synchronized(this) {
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
    // Runs the included bindings' pending work in the same pass as this binding.
    ViewDataBinding.executeBindingsOn(audioRecord);
    ViewDataBinding.executeBindingsOn(recordPreview);
  }
}
