/*
 * Pull-to-refresh handler that starts a reload of the contacts fragment by calling its static
 * refresh entry point.
 */
package app.chat;

import in.srain.cube.views.ptr.PtrFrameLayout;

import in.srain.cube.views.ptr.PtrDefaultHandler;

public class ContactsRefreshHandler extends PtrDefaultHandler {

    public final ContactsFragment contactsFragment;

    public ContactsRefreshHandler(ContactsFragment contactsFragment) {
        this.contactsFragment = contactsFragment;
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        ContactsFragment.refresh(contactsFragment);
    }
}
