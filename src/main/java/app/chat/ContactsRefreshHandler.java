package app.chat;

import in.srain.cube.views.ptr.PtrFrameLayout;

import refresh.RefreshHandler;

/**
 * Pull-to-refresh on the contacts page reloads the current user's profile through
 * ContactsFragment.refresh.
 */
public class ContactsRefreshHandler extends RefreshHandler {

    public final ContactsFragment contactsFragment;

    public ContactsRefreshHandler(ContactsFragment contactsFragment) {
        this.contactsFragment = contactsFragment;
    }

    @Override
    public void onRefresh(PtrFrameLayout frame) {
        ContactsFragment.refresh(contactsFragment);
    }
}
