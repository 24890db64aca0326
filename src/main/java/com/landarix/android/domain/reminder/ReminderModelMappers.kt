/*
 * Extension readers that pull typed reminder models out of a command result's extra fields. The
 * three command readers share the private read helper, which hands extraFields, the identity and
 * the target class to the HoundifyMapper singleton. The nugget reader goes through NuggetUtil
 * instead and may return null.
 */
package com.landarix.android.domain.reminder

import com.landarix.android.domain.reminder.model.DeletedReminderList
import com.landarix.android.domain.reminder.model.ModifiedReminderList
import com.landarix.android.domain.reminder.model.ShowRemindersInfoNugget
import com.landarix.android.two.HoundifyMapper
import com.landarix.android.two.resolver.identity.CommandIdentity
import com.landarix.android.two.resolver.identity.NuggetIdentity
import com.landarix.android.two.resolver.identity.ResultIdentity
import com.landarix.android.two.search.result.HoundCommandResult
import com.landarix.android.two.util.NuggetUtil
import com.landarix.core.two.ConvoResponseModel

/**
 * Each public reader passes a CommandIdentity here, so that type has to be usable as a
 * ResultIdentity. The return is declared as a non-null T.
 */
private fun <T: ConvoResponseModel> HoundCommandResult.read(
        identity: ResultIdentity,
        type: Class<T>
): T {
    return HoundifyMapper.get().readCached(extraFields, identity, type)
}

fun HoundCommandResult.readDeletedReminderList(
        identity: CommandIdentity
) = read(identity, DeletedReminderList::class.java)

fun HoundCommandResult.readModifiedReminderList(
        identity: CommandIdentity
) = read(identity, ModifiedReminderList::class.java)

fun HoundCommandResult.readReminderList(
        identity: CommandIdentity
) = read(identity, ShowRemindersInfoNugget::class.java)

fun HoundCommandResult.readNuggetReminderList(
        identity: NuggetIdentity
): ShowRemindersInfoNugget? = NuggetUtil.getCachedModel(
        this,
        identity,
        ShowRemindersInfoNugget::class.java
)
