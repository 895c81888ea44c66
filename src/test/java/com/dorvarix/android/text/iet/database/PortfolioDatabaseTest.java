/*
 * Builds an in-memory Room PortfolioDatabase and stores one portfolio through portfolioDao and two
 * stocks through stockDao. It then reads them back as PortfolioWithStock and converts that with
 * covert(). The stocks come back sorted by their order field, not by insertion order, and
 * checkStockExist finds a stored code.
 */
package com.dorvarix.android.text.iet.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.room.Room;
import org.robolectric.RuntimeEnvironment;
import com.dorvarix.android.text.iet.model.portfolio.Portfolio;
import com.dorvarix.android.text.iet.model.portfolio.PortfolioWithStock;
import com.dorvarix.android.text.iet.model.stock.Stock;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A guest's portfolio lives in the portfolio database: its stocks come back with it, in their order. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PortfolioDatabaseTest {
    @Test
    public void aGuestPortfolioComesBackWithItsStocksInOrder() {
        PortfolioDatabase db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), PortfolioDatabase.class)
                .allowMainThreadQueries().build();
        Portfolio portfolio = new Portfolio();
        portfolio.setPortfolioName("投資組合1");
        portfolio.setGroupId("rt");
        db.portfolioDao().insert(portfolio);
        // The portfolio's ID comes from the database, so it is read back before the stocks that
        // refer to it are written.
        int id = db.portfolioDao().getPortfolioWithStock().get(0).getPortfolio().getPortfolioId();
        // Stock 700 is inserted first with order 1, then stock 5 with order 0, so insertion order
        // and stored order disagree.
        for (int[] codeAndOrder : new int[][] {{700, 1}, {5, 0}}) {
            Stock stock = new Stock();
            stock.setStockId(codeAndOrder[0]);
            stock.setOrder(codeAndOrder[1]);
            stock.setPortfolioId(id);
            db.stockDao().insert(stock);
        }

        List<PortfolioWithStock> stored = db.portfolioDao().getPortfolioWithStock();
        // covert() turns the relation into a Portfolio whose stock list starts with order 0: stock
        // 5, then 700.
        Portfolio read = stored.get(0).covert();
        assertEquals("投資組合1", read.getPortfolioName());
        assertEquals(5, read.getStock().get(0).getStockId());
        assertEquals(700, read.getStock().get(1).getStockId());
        assertTrue(db.stockDao().checkStockExist(id, 700));
        db.close();
    }
}
