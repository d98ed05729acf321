;; Publishes each command-line argument to a server-named queue on the local broker,
;; reads them back and prints them.
(require '[bunny.core :refer [with-mq]]
         '[bunny.specials :refer [*channel*]])

(with-mq {:username "guest" :password "guest" :virtual-host "/" :host "localhost" :port 5672}
  (let [queue (.getQueue (.queueDeclare *channel*))]
    (doseq [arg *command-line-args*]
      (.basicPublish *channel* "" queue nil (.getBytes arg)))
    (doseq [_ *command-line-args*]
      (println (String. (.getBody (.basicGet *channel* queue true)))))))
