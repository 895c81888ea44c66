/*
 * Room data-access interface for Portfolio rows. It inserts, updates, renames and deletes
 * portfolios, and loads every portfolio as a PortfolioWithStock.
 */
package com.dorvarix.android.text.iet.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.dorvarix.android.text.iet.model.portfolio.Portfolio
import com.dorvarix.android.text.iet.model.portfolio.PortfolioWithStock

@Dao
interface PortfolioDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(portfolio: Portfolio)

    /**
     * Matches each element by primary key and returns how many rows were updated.
     */
    @Update
    fun updatePortfolios(portfolios: List<Portfolio?>?): Int

    @Transaction
    @Query("SELECT * FROM Portfolio")
    fun getPortfolioWithStock(): List<PortfolioWithStock>

    @Delete
    fun deletePortfolio(portfolio: Portfolio)

    /**
     * Returns 0 when no portfolio has that id.
     */
    @Query("UPDATE Portfolio SET portfolio_name = :portfolioName WHERE portfolio_id = :portfolioId")
    fun changePortfolioName(portfolioId: Int, portfolioName: String): Int
}
