/*
 * Minimal storage contract on untyped objects; implementations cast to their entity and return int
 * results.
 */
package info.galdavia.myandroidpos.uppercaseandlowercase.repo;

import java.util.List;

interface Crud {

    public abstract int create(Object obj);

    public abstract int update(Object obj);

    public abstract int delete(Object obj);

    public abstract Object findById(int id);

    public abstract List<?> findAll();

}
