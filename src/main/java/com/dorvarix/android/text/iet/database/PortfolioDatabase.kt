/*
 * Provides one shared Room database holding portfolios and their stocks, which callers reach
 * through getDatabase and then portfolioDao or stockDao.
 */
package com.dorvarix.android.text.iet.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.dorvarix.android.text.iet.dao.PortfolioDao
import com.dorvarix.android.text.iet.dao.StockDao
import com.dorvarix.android.text.iet.model.portfolio.Portfolio
import com.dorvarix.android.text.iet.model.stock.Stock

@Database(entities = [Portfolio::class, Stock::class], exportSchema = false, version = 1)
abstract class PortfolioDatabase : RoomDatabase() {

    abstract fun portfolioDao(): PortfolioDao
    abstract fun stockDao(): StockDao

    companion object {
        @Volatile
        private var INSTANCE: PortfolioDatabase? = null

        fun getDatabase(context: Context): PortfolioDatabase =
            INSTANCE ?: synchronized(this) {
                // Unlike the other databases, this builder has no fallbackToDestructiveMigration
                // and no migrations added. A version change without a matching migration therefore
                // makes Room throw when the database opens, rather than wiping the portfolio data.
                INSTANCE ?: Room.databaseBuilder(
                    context.applicationContext,
                    PortfolioDatabase::class.java,
                    "portfolio_database"
                ).build().also { INSTANCE = it }
            }

        val MIGRATION_1_2 = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {

            }

        }
    }

}
