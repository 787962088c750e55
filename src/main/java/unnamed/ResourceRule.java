/*
 * JUnit rule base that wraps each test in overridable before and after hooks, both empty by
 * default.
 */
package unnamed;

import org.junit.rules.TestRule;
import org.junit.runners.model.Statement;

import org.junit.runner.Description;

public abstract class ResourceRule implements TestRule {
   public void before() throws Throwable {
   }

   public void after() {
   }

   private Statement statement(final Statement base) {
      return new Statement() {
         @Override
         public void evaluate() throws Throwable {
            ResourceRule.this.before();

            // after runs even if the test fails, but not if before throws, since before is called
            // outside the try.
            try {
               base.evaluate();
            } finally {
               ResourceRule.this.after();
            }

         }
      };
   }

   @Override
   public Statement apply(final Statement base, Description description) {
      return statement(base);
   }
}
