package app.fragments.home

import android.daily.blood.pressure.db.DBManager
import androidx.paging.PagingSource
import app.blood.dao.BloodRecord

object PagingSourceFactory : () -> PagingSource<Int, BloodRecord> {
	/**
	 * Pager calls this again after each invalidation, so a fresh source is needed every time.
	 */
	override fun invoke(): PagingSource<Int, BloodRecord> {
		return DBManager.database.heartDao().pagedRecords()
	}

}
