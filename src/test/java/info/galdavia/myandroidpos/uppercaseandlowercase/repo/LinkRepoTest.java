/*
 * Takes one LinkRepo through a full lifecycle on the Robolectric database: it creates three links,
 * reads them back, updates one, deletes two, then clears the table and inserts again. It fixes the
 * repo's return values. create and deleteById give a row count of 1, findById gives null for an
 * unknown id, and create writes the generated id into the passed object.
 */
package info.galdavia.myandroidpos.uppercaseandlowercase.repo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import info.galdavia.myandroidpos.uppercaseandlowercase.model.Link;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class LinkRepoTest {

    @Test
    public void savesReadsChangesAndRemovesLinks() {
        LinkRepo repo = new LinkRepo(RuntimeEnvironment.getApplication());
        // Starting from an empty table makes the counts below exact.
        repo.deleteAll();
        Link first = new Link(0, "https://one.example", "s.example/1", "ONE", new Date(), null);
        Link second = new Link(0, "https://two.example", "s.example/2", "TWO", new Date(), null);
        Link third = new Link(0, "https://three.example", "s.example/3", "THREE", new Date(), null);

        assertEquals(1, repo.create(first));
        assertEquals(1, repo.create(second));
        assertEquals(1, repo.create(third));
        // Ids are filled in on create and rise with insertion order.
        assertTrue(first.getIdLink() > 0 && second.getIdLink() > first.getIdLink());
        assertEquals("https://two.example", ((Link) repo.findById(second.getIdLink())).getLink());
        // An id 100 past the largest one belongs to no row.
        assertNull(repo.findById(third.getIdLink() + 100));
        assertEquals(3, repo.findAll().size());

        second.setValue("two");
        repo.update(second);
        // Reading back by id shows that update wrote the new value to the row.
        assertEquals("two", ((Link) repo.findById(second.getIdLink())).getValue());

        repo.delete(first);
        // One link is removed by object and one by id, which leaves only second.
        assertEquals(1, repo.deleteById(third.getIdLink()));
        assertNull(repo.findById(first.getIdLink()));
        assertEquals(1, repo.findAll().size());

        // deleteAll returns the number of rows removed, here the one remaining link.
        assertEquals(1, repo.deleteAll());
        assertEquals(0, repo.findAll().size());
        // A deleted object keeps its old id, yet creating it again still inserts one row.
        assertEquals(1, repo.create(first));
        assertEquals(1, repo.findAll().size());
    }
}
