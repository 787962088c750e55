package unnamed;

import com.yao.guang.adcore.ad.material.repo.db.MaterialInfo;

import java.util.List;

/** The ad material store: what {@link MaterialInfoDao} does with the material rows. */
public interface MaterialInfoStore {
    void insert(MaterialInfo info);

    void insertAll(List<MaterialInfo> list);

    int deleteById(int id);

    List<MaterialInfo> findAll();

    List<MaterialInfo> findById(int id);

    List<MaterialInfo> findBySessionId(String sessionId);

    int countByPlacementId(String placementId);

    int countBySessionId(String sessionId);
}
