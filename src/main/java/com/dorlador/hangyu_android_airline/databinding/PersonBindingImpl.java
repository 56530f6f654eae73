/*
 * Binds a PersonVm to an avatar view and five text views on the personal-center screen. Each
 * observed property of the model has its own dirty bit, so a change to one property rewrites only
 * the view that depends on it. Bit 0x1 (a new model or a whole-object change) and bit 0x80 (a full
 * refresh) rewrite all of them. Setters and change callbacks only set bits and request a rebind;
 * executeBindings then takes the bits, reads the needed getters and pushes the values to the
 * views. The avatar string goes through BindingAdapters.loadBase64Image rather than a text setter.
 */
package com.dorlador.hangyu_android_airline.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorlador.hangyu_android_airline.R;
import com.dorlador.hangyu_android_airline.model.databean.PersonVm;
import com.dorlador.hangyu_android_airline.ui.adapter.BindingAdapters;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * 个人中心绑定
 */
public class PersonBindingImpl extends PersonBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 7 holds the back button and slot 8 the head-change layout. Slots 0 to 6 are the
        // tagged views written by executeBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bt_back, 7);
        sViewsWithIds.put(R.id.ll_changehead, 8);
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final CircleImageView avatarView;
    @NonNull
    private final TextView textFirst;
    @NonNull
    private final TextView textSecond;
    @NonNull
    private final TextView textThird;
    @NonNull
    private final TextView textFourth;
    @NonNull
    private final TextView textFifth;

    // variable values
    private long mDirtyFlags = -1L;

    public PersonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the bindings array size, covering indices 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private PersonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The two id-only views go to the parent as its public fields; the single observable slot
        // is the PersonVm.
        super(bindingComponent, root, 1
                , (ImageView) bindings[7]
                , (LinearLayout) bindings[8]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.avatarView = (CircleImageView) bindings[1];
        this.avatarView.setTag(null);
        this.textFirst = (TextView) bindings[2];
        this.textFirst.setTag(null);
        this.textSecond = (TextView) bindings[3];
        this.textSecond.setTag(null);
        this.textThird = (TextView) bindings[4];
        this.textThird.setTag(null);
        this.textFourth = (TextView) bindings[5];
        this.textFourth.setTag(null);
        this.textFifth = (TextView) bindings[6];
        this.textFifth.setTag(null);
        setRootTag(root);
        // 脏数据初始化位
        invalidateAll();
    }


    public void invalidateAll() {
        synchronized (this) {
            // 0x80 lies above the seven property bits 0x1 to 0x40, and every mask in
            // executeBindings includes it, so setting it forces all six views to update.
            this.mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 133 is accepted; any other id returns false.
        if (133 == variableId) {
            setPerson((com.dorlador.hangyu_android_airline.model.databean.PersonVm) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPerson(@Nullable PersonVm person) {
        // Observes the new model in slot 0, so its property notifications come back as
        // onFieldChange calls with localFieldId 0.
        updateRegistration(0, person);
        this.mPerson = person;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(133);
        super.requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangePerson((com.dorlador.hangyu_android_airline.model.databean.PersonVm) object, fieldId);
        }
        return false;
    }

    private boolean onChangePerson(PersonVm Person, int fieldId) {
        // Bit layout: 0x1 whole object, 0x2 avatar (161), 0x4 account (190), 0x8 name (135), 0x10
        // telphone (166), 0x20 department (47), 0x40 position (182). A field id not listed here
        // returns false and changes nothing.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 161) {
            // avatar
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 190) {
            // account
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 135) {
            // name
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 166) {
            // telphone
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 47) {
            // department
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == 182) {
            // position
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String personAccount = null;
        String personAvatar = null;
        String personTelphone = null;
        String personDepartment = null;
        String personUsername = null;
        String personPosition = null;
        PersonVm person = this.mPerson;
        // 0xff is the union of all eight bits; each inner check then uses its property bit plus
        // 0x1 and 0x80. Example: a name change alone leaves 0x8, which matches 0x89 but not 0x85,
        // so only textSecond is rewritten.
        if ((dirtyFlags & 0xffL) != 0) {


            if ((dirtyFlags & 0x85L) != 0) {
                // With a null model the string stays null and the view receives null.
                if (person != null) {
                    // read person.account
                    personAccount = person.getAccount();
                }
            }
            if ((dirtyFlags & 0x83L) != 0) {
                if (person != null) {
                    // read person.avatar
                    personAvatar = person.getHead();
                }
            }
            // The telphone bit 0x10 drives a read of getCompany, and that value fills textThird.
            if ((dirtyFlags & 0x91L) != 0) {
                if (person != null) {
                    // read person.telphone
                    personTelphone = person.getCompany();
                }
            }
            if ((dirtyFlags & 0xa1L) != 0) {
                if (person != null) {
                    // read person.department
                    personDepartment = person.getBumen();
                }
            }
            if ((dirtyFlags & 0x89L) != 0) {
                if (person != null) {
                    // read person.name
                    personUsername = person.getName();
                }
            }
            if ((dirtyFlags & 0xc1L) != 0) {
                if (person != null) {
                    // read person.position
                    personPosition = person.getZhiwu();
                }
            }
        }
        // The avatar is rewritten only for bits 0x1, 0x2 or 0x80, so changes that touch only text
        // skip the image decode.
        if ((dirtyFlags & 0x83L) != 0) {

            BindingAdapters.loadBase64Image(this.avatarView, personAvatar);
        }
        if ((dirtyFlags & 0x85L) != 0) {

            // Pairing: textFirst account, textSecond name, textThird company, textFourth
            // department, textFifth position.
            TextViewBindingAdapter.setText(this.textFirst, personAccount);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            TextViewBindingAdapter.setText(this.textSecond, personUsername);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            TextViewBindingAdapter.setText(this.textThird, personTelphone);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            TextViewBindingAdapter.setText(this.textFourth, personDepartment);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            TextViewBindingAdapter.setText(this.textFifth, personPosition);
        }
    }
}
