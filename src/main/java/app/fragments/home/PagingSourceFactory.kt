/*
 * Supplies the DAO's paged record source; Paging invokes it again for a fresh source after each
 * invalidation.
 */
package app.fragments.home

import android.daily.blood.pressure.db.DBManager
import androidx.paging.PagingSource
import app.blood.dao.BloodInfo

object PagingSourceFactory : () -> PagingSource<Int, BloodInfo> {
	override fun invoke(): PagingSource<Int, BloodInfo> {
		return DBManager.database.bloodPressureDao().pagedRecords()
	}

}
