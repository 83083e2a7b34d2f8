/*
 * Binds one chat-list row to the ChatUserInfo held in mChatUserInfo. setChatUserInfo or
 * invalidateAll sets bits in mDirtyFlags and requests a rebind. executeBindings then takes and
 * clears those bits under the object lock and reads every needed value from the info object. It
 * derives visibility flags, a text colour, drawables and label text, and writes them into the
 * row's views through binding adapters. No view is touched outside executeBindings, so a setter
 * call shows only after the next binding pass.
 */
package com.mellatia.servant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mellatia.servant.R;

public class ItemChatListBindingImpl extends ItemChatListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array for views that are reached by id rather than by
     * a binding tag: cl_content goes to slot 11 and tv_delete to slot 12.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_content, 11);
        sViewsWithIds.put(R.id.tv_delete, 12);
    }

    /**
     * mapBindings walks the root view tree and fills a 13-slot array, slots 0 to 10 by tag and 11
     * and 12 through sViewsWithIds, which the private constructor hands to the base class.
     */
    public ItemChatListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemChatListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero local observable fields, then each view cast from its slot in the order the
        // base constructor expects; a slot holding the wrong view type fails here with
        // ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (com.mellatia.servant.ui.view.SwipeMenuLayout) bindings[0]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // Resets the tag on each view located through its layout tag; clContent and tvDelete
        // (slots 11 and 12) were located by id and are left alone.
        this.ivHeader.setTag(null);
        this.ivRealUser.setTag(null);
        this.ivVip.setTag(null);
        this.sexIcon.setTag(null);
        this.swipe.setTag(null);
        this.tvLastMsg.setTag(null);
        this.tvName.setTag(null);
        this.tvNew.setTag(null);
        this.tvTime.setTag(null);
        this.usP.setTag(null);
        this.userAge.setTag(null);
        // Records this binding on the root view, then invalidateAll schedules the first full
        // binding pass.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Overwrites any pending bits with 0x2, the full-refresh bit; since executeBindings tests the
     * mask 0x3, this alone rebinds every view even if no info object was ever set.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True from a setter or invalidateAll call until the next executeBindings pass has cleared the
     * flags.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes variable id 5 to setChatUserInfo and returns false for any other id, so a caller
     * learns the value was ignored; a value of the wrong type fails the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (5 == variableId) {
            setChatUserInfo((com.mellatia.servant.data.db.ChatUserInfo) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the reference, sets dirty bit 0x1 under the lock, notifies listeners of property 5
     * and requests a rebind; null is allowed and makes the next pass bind the default values.
     */
    public void setChatUserInfo(@Nullable com.mellatia.servant.data.db.ChatUserInfo ChatUserInfo) {
        this.mChatUserInfo = ChatUserInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * Always false: the constructor registers no observable fields (count 0), so no field change
     * can mark this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the pending bits in one locked step, so a setter call that arrives
        // during this pass sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once into a local, so the whole pass works from one object even if the
        // setter runs meanwhile.
        com.mellatia.servant.data.db.ChatUserInfo chatUserInfo = mChatUserInfo;
        java.lang.String chatUserInfoLastTime = null;
        java.lang.Integer chatUserInfoFace = null;
        int chatUserInfoUserType = 0;
        java.lang.String chatUserInfoAgeStr = null;
        boolean chatUserInfoShowSexFlag = false;
        int chatUserInfoSex = 0;
        int chatUserInfoNewCount = 0;
        boolean chatUserInfoLastMsgIsWxCard = false;
        java.lang.String chatUserInfoLastMessageByType = null;
        boolean chatUserInfoEnableVip = false;
        int chatUserInfoNormalHeader = 0;
        java.lang.String chatUserInfoNick = null;
        java.lang.String chatUserInfoShowHeader = null;
        java.lang.String formattedLastTime = null;
        boolean userTypeIsOne = false;
        boolean sexIsMale = false;
        boolean newCountAboveZero = false;
        boolean newCountAboveNine = false;
        boolean lastTimeIsUnknown = false;
        boolean faceIsReal = false;
        java.lang.String tvNewText = null;
        java.lang.String tvLastMsgColor = null;
        java.lang.String tvTimeText = null;
        java.lang.String ivHeaderUrl = null;
        android.graphics.drawable.Drawable sexIconDrawable = null;
        android.graphics.drawable.Drawable usPBackground = null;
        android.graphics.drawable.Drawable tvNewBackground = null;

        // The mask 0x3 covers the variable bit 0x1 and the full-refresh bit 0x2; either one
        // recomputes every derived value.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null info object every value keeps the default above: zero numbers, false
                // flags and null strings.
                if (chatUserInfo != null) {
                    // read chatUserInfo.lastTime
                    chatUserInfoLastTime = chatUserInfo.getLastTime();
                    // read chatUserInfo.face
                    chatUserInfoFace = chatUserInfo.getFace();
                    // read chatUserInfo.userType
                    chatUserInfoUserType = chatUserInfo.getUserType();
                    // read chatUserInfo.ageStr
                    chatUserInfoAgeStr = chatUserInfo.getAgeStr();
                    // read chatUserInfo.showSexFlag()
                    chatUserInfoShowSexFlag = chatUserInfo.showSexFlag();
                    // read chatUserInfo.sex
                    chatUserInfoSex = chatUserInfo.getSex();
                    // read chatUserInfo.newCount
                    chatUserInfoNewCount = chatUserInfo.getNewCount();
                    // read chatUserInfo.lastMsgIsWxCard()
                    chatUserInfoLastMsgIsWxCard = chatUserInfo.lastMsgIsWxCard();
                    // read chatUserInfo.lastMessageByType
                    chatUserInfoLastMessageByType = chatUserInfo.getLastMessageByType();
                    // read chatUserInfo.enableVip()
                    chatUserInfoEnableVip = chatUserInfo.enableVip();
                    // read chatUserInfo.normalHeader
                    chatUserInfoNormalHeader = chatUserInfo.getNormalHeader();
                    // read chatUserInfo.nick
                    chatUserInfoNick = chatUserInfo.getNick();
                }

            // These branch bits (0x100 and 0x200 here, 0x4 to 0x2000 below) record which side of
            // each condition was taken; 0x10 is the one that gates a later read.
            if ((dirtyFlags & 0x3L) != 0) {
                    if(chatUserInfoLastMsgIsWxCard) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
            }

                // read DateTool.formatTimeToFormat(chatUserInfo.lastTime)
                formattedLastTime = com.mellatia.servant.utilities.DateTool.INSTANCE.formatTimeToFormat(chatUserInfoLastTime);
                // safeUnbox turns a null face into 0, so faceIsReal comes out false instead of
                // throwing.
                int chatUserInfoFaceValue = ViewDataBinding.safeUnbox(chatUserInfoFace);
                // read (chatUserInfo.userType) == (1)
                userTypeIsOne = (chatUserInfoUserType) == (1);
                // read (chatUserInfo.sex) == (1)
                sexIsMale = (chatUserInfoSex) == (1);
                // read (chatUserInfo.newCount) > (0)
                newCountAboveZero = (chatUserInfoNewCount) > (0);
                // read String.valueOf(chatUserInfo.newCount)
                tvNewText = java.lang.String.valueOf(chatUserInfoNewCount);
                // read (chatUserInfo.newCount) > (9)
                newCountAboveNine = (chatUserInfoNewCount) > (9);
                // read chatUserInfo.lastMsgIsWxCard() ? "#00C3BD" : "#999999"
                tvLastMsgColor = ((chatUserInfoLastMsgIsWxCard) ? ("#00C3BD") : ("#999999"));

            // flag 0x10 marks that the show header has to be read
            if((dirtyFlags & 0x3L) != 0) {
                // When userType is 1 the header URL is forced to null and showHeader is never
                // read. Any other type sets 0x10 so the block below fetches it; for example,
                // userType 2 sets 0x10 and ivHeaderUrl becomes showHeader.
                if(userTypeIsOne) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // sex 1 selects the man icon and background; any other value, including the 0 left by
            // a null info object, selects the woman ones.
            if((dirtyFlags & 0x3L) != 0) {
                if(sexIsMale) {
                        dirtyFlags |= 0x8L;
                                dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x4L;
                                dirtyFlags |= 0x1000L;
                }
            }
            // Example: newCount 12 gives the text "12" and newCountAboveNine true, hence the
            // bg_dot_bg_99_s background; newCount 3 gives bg_dot_bg_s.
            if((dirtyFlags & 0x3L) != 0) {
                if(newCountAboveNine) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // read DateTool.formatTimeToFormat(chatUserInfo.lastTime) == "未知"
                lastTimeIsUnknown = formattedLastTime == "\u672a\u77e5";
                // read (chatUserInfo.face) == (1)
                faceIsReal = chatUserInfoFaceValue == 1;
                // read (chatUserInfo.sex) == (1) ? @drawable/icon_man_sv : @drawable/icon_woman_sv
                sexIconDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.sexIcon.getContext(),
                        (sexIsMale) ? (R.drawable.icon_man_sv) : (R.drawable.icon_woman_sv));
                // read (chatUserInfo.sex) == (1) ? @drawable/bg_man_bg : @drawable/bg_woman_bg
                usPBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.usP.getContext(),
                        (sexIsMale) ? (R.drawable.bg_man_bg) : (R.drawable.bg_woman_bg));
                // read (chatUserInfo.newCount) > (9) ? @drawable/bg_dot_bg_99_s : @drawable/bg_dot_bg_s
                tvNewBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.tvNew.getContext(),
                        (newCountAboveNine) ? (R.drawable.bg_dot_bg_99_s) : (R.drawable.bg_dot_bg_s));

            // lastTimeIsUnknown decides, further down, between an empty time label and the
            // formatted time.
            if((dirtyFlags & 0x3L) != 0) {
                if(lastTimeIsUnknown) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }

        // Reached only with 0x10 set, that is, whenever userType is not 1; a null info object
        // still leaves showHeader null.
        if ((dirtyFlags & 0x10L) != 0) {

                if (chatUserInfo != null) {
                    // read chatUserInfo.showHeader
                    chatUserInfoShowHeader = chatUserInfo.getShowHeader();
                }
        }

        // Resolves the values that depend on the 0x10 read: the time label is empty when
        // lastTimeIsUnknown and the formatted time otherwise.
        if ((dirtyFlags & 0x3L) != 0) {

                // read DateTool.formatTimeToFormat(chatUserInfo.lastTime) == "未知" ? "" : DateTool.formatTimeToFormat(chatUserInfo.lastTime)
                tvTimeText = ((lastTimeIsUnknown) ? ("") : (formattedLastTime));
                // read (chatUserInfo.userType) == (1) ? null : chatUserInfo.showHeader
                ivHeaderUrl = ((userTypeIsOne) ? (null) : (chatUserInfoShowHeader));
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // Passes the showHeader URL, or null for userType 1, together with normalHeader; what
            // setHeader does with the pair is decided inside BindingAdapter.
            com.mellatia.servant.ui.adapter.BindingAdapter.setHeader(this.ivHeader, ivHeaderUrl, true, chatUserInfoNormalHeader);
            com.mellatia.servant.ui.adapter.BindingAdapter.show(this.ivRealUser, faceIsReal);
            com.mellatia.servant.ui.adapter.BindingAdapter.show(this.ivVip, chatUserInfoEnableVip);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.sexIcon, sexIconDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLastMsg, chatUserInfoLastMessageByType);
            // Tints the last message #00C3BD when lastMsgIsWxCard() is true and #999999 otherwise.
            com.mellatia.servant.ui.adapter.BindingAdapter.setTextColor(this.tvLastMsg, tvLastMsgColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, chatUserInfoNick);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvNew, tvNewBackground);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNew, tvNewText);
            // Shows the unread badge only when newCount is above 0; with 0 its text is still set
            // to "0", but show receives false.
            com.mellatia.servant.ui.adapter.BindingAdapter.show(this.tvNew, newCountAboveZero);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, tvTimeText);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.usP, usPBackground);
            // The sex and age pill takes its visibility from showSexFlag(), independent of the sex
            // value that picks its background.
            com.mellatia.servant.ui.adapter.BindingAdapter.show(this.usP, chatUserInfoShowSexFlag);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userAge, chatUserInfoAgeStr);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
